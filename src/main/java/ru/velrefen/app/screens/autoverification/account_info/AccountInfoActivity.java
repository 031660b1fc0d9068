/*
 * Screen where the user enters an account number and a payment sum and picks a receipt month as a
 * step of registration. The activity forwards every input to an AccountInfoController and renders
 * whatever the controller asks for through AccountInfoViewOperations. The controller is kept in a
 * StateSaver under TAG across recreation: onCreate reuses a saved one or builds a new one from the
 * intent's RegistrationData, and onDestroy stores it back and drops the reference. Month selection
 * and the list of found accounts both open as fragments in one sliding bottom panel, and their
 * listener callbacks hand the choice back to the controller.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens._base.ui.dialog.YesNoExtendedDialog;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity;
import ru.velrefen.app.widgets.SimpleTextWatcher;
import ru.velrefen.databinding.ActivityAccountInfoBinding;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.AisAccount;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.helpers.DatesHelper;
import ru.velrefen.helpers.InputsHelper;
import ru.velrefen.helpers.StringsHelper;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class AccountInfoActivity extends Hilt_AccountInfoActivity implements AccountInfoViewOperations, YesNoExtendedDialog.ActionListener,
    MonthPickerBottomFragment.OnMonthClickListener, AisAccountsBottomFragment.AccountSelectedListener {

  /**
   * Key under which onDestroy stores the controller in the StateSaver and onCreate reads it back,
   * so both must use this same string.
   */
  public static final String TAG = "ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity";
  public static final String EXTRA_REGISTRATION_DATA = "AccountInfoActivity.EXTRA_REGISTRATION_DATA";
  public static final String EXTRA_IS_LS_DEFINE_API_URI = "AccountInfoActivity.EXTRA_IS_LS_DEFINE_API_URI";

  @Inject
  LoginModelOperations loginModel;

  private ActivityAccountInfoBinding binding;

  /**
   * onCreate requires the registration extra to be present (requireNonNull) and reads the flag
   * with false as its default.
   */
  public static void open(Context context, RegistrationData registrationData, Boolean isLsDefineApiUri) {
    Intent intent = new Intent(context, AccountInfoActivity.class);
    intent.putExtra(EXTRA_REGISTRATION_DATA, registrationData);
    intent.putExtra(EXTRA_IS_LS_DEFINE_API_URI, isLsDefineApiUri);
    context.startActivity(intent);
  }

  /**
   * Null before onCreate assigns it and again after onDestroy clears it, which is why the text
   * watchers check it before use.
   */
  private AccountInfoControllerOperations<AccountInfoViewOperations> controller;
  private StateSaver<AccountInfoControllerOperations<AccountInfoViewOperations>> stateSaver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle(getToolbarTitle());
    bindViews();

    stateSaver = new StateSaver<>(getSupportFragmentManager());
    // A controller that survived recreation is taken from the StateSaver, and only when none is
    // found is a new one built from the intent extras, so the entered RegistrationData carries
    // over.
    if (controller == null) {
      //noinspection unchecked
      controller = (AccountInfoControllerOperations<AccountInfoViewOperations>) stateSaver.get(TAG);
      if (controller == null) {
        controller = new AccountInfoController<>(loginModel,
            Objects.requireNonNull((RegistrationData) getIntent().getParcelableExtra(EXTRA_REGISTRATION_DATA)),
            getIntent().getBooleanExtra(EXTRA_IS_LS_DEFINE_API_URI, false));
      }
    }
    // Attaching makes the controller push the stored data, the receipt period and the validation
    // state into the views. Because setText fires the text watchers, the controller must already
    // be assigned at this point.
    controller.onTakeView(this, savedInstanceState != null);
    AnalyticsHelper.sendScreenEvent("Автоверификация: ввод л/с и суммы");
  }

  @Override
  public View getLayoutView() {
    // binding is assigned only here, and every other method of the screen dereferences it.
    binding = ActivityAccountInfoBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Saving before clearing the field is what lets the next onCreate pick up the same controller.
    stateSaver.put(TAG, controller);
    controller = null;
  }

  @Override
  public void onBackPressed() {
    // An expanded bottom panel is hidden first, so only a back press with the panel closed
    // finishes the screen.
    if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
      binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
      return;
    }
    finish();
  }

  protected String getToolbarTitle() {
    return getString(R.string.registration);
  }

  @Override
  public boolean showBackButton() {
    return true;
  }

  private void bindViews() {
    binding.period.setOnClickListener(v -> showDatePicker());

    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    // The panel starts hidden, and any change of its state hides the keyboard.
    binding.slidingLayout.setChangeStateListener(slideOffset -> InputsHelper.hideKeyboard(AccountInfoActivity.this));

    // The status row stays hidden until the controller first calls showFormFillingStatus.
    binding.statusParent.setVisibility(View.GONE);

    binding.sum.setOnFocusChangeListener((v, hasFocus1) -> {
      // Losing focus re-runs validation through the controller, so the account error appears only
      // after leaving a field.
      onFocusChange(hasFocus1);
      if (hasFocus1) {
        // On focus the shown, possibly formatted sum is replaced by its raw form, e.g. "12,50"
        // becomes "12.50". The decimal filter with limits 6 and 2 is active only while editing and
        // is removed again on focus loss.
        binding.sum.setText(getRawSum());
        binding.sum.setFilters(new InputFilter[]{new InputsHelper.DecimalDigitsInputFilter(6, 2)});
      } else {
        binding.sum.setFilters(new InputFilter[]{});
      }
    });

    binding.account.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (controller != null) {
          // setAccount also clears any account picked earlier from the lookup list, so each edit
          // invalidates that choice.
          controller.setAccount(s.toString());
        }
      }
    });

    binding.sum.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (controller != null) {
          // Each edit sends the parsed value from getSum, so an empty field sets the sum to 0
          // rather than null.
          controller.setSum(getSum());
        }
      }
    });

    binding.nextButton.setOnClickListener(v -> {
      // Current field values are pushed again before nextClicked. Because setAccount clears the
      // chosen AisAccount, the following nextClicked starts a fresh account lookup.
      controller.setAccount(binding.account.getText().toString());
      controller.setSum(getSum());
      controller.nextClicked();
    });

    binding.skipButton.setVisibility(View.GONE);
  }

  @Override
  public void setNextButtonEnabled(boolean enabled) {
    binding.nextButton.setEnabled(enabled);
  }

  @Override
  public void onAccountSelected(AisAccount account) {
    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    // A chosen account makes the controller go on to the sum check.
    controller.setAisAccount(account);
  }

  @Override
  public void declineSelectedAccount() {
    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    // Passing null makes the controller open the add-address request form.
    controller.setAisAccount(null);
  }

  @Override
  public void showRegistrationData(RegistrationData registrationData) {
    // Only a non-empty account number and a non-null sum are prefilled. Setting the text fires the
    // watchers, which write the values straight back to the controller.
    if (!TextUtils.isEmpty(registrationData.getManualAccountNumber())) {
      binding.account.setText(registrationData.getManualAccountNumber());
    }
    if (registrationData.getSum() != null) {
      binding.sum.setText(StringsHelper.getFormattedPrice(registrationData.getSum(), "#0.00", false));
    }
  }

  @Override
  public void showReceiptPeriod(Date value, boolean valid) {
    binding.period.setText(DatesHelper.getFormattedMonthWithYear(this, value));
    // The hint colour marks whether the controller considers the chosen month valid.
    if (valid) {
      binding.periodHint.setTextColor(ContextCompat.getColor(VelrefenSdkConfigManager.INSTANCE.getApplicationContext(), R.color.on_bkg_additional_forced));
    } else {
      binding.periodHint.setTextColor(ContextCompat.getColor(VelrefenSdkConfigManager.INSTANCE.getApplicationContext(), R.color.alert_main));
    }
  }

  @Override
  public void showFormFillingStatus(boolean status, int messageResId) {
    binding.statusParent.setVisibility(View.VISIBLE);
    binding.statusIcon.setImageResource(status ? R.drawable.ic_check : R.drawable.ic_alert);
    // The icon is a check tinted with the main colour when status is true, and an alert tinted
    // with the alert colour otherwise.
    binding.statusIcon.setColorFilter(ContextCompat.getColor(VelrefenSdkConfigManager.INSTANCE.getApplicationContext(), status ? R.color.on_bkg_main_forced : R.color.alert_main), PorterDuff.Mode.SRC_ATOP);
    binding.status.setText(messageResId);
  }

  @Override
  public void updateErrorFields() {
    // Only the account field gets an inline error, and only while it is empty.
    if (TextUtils.isEmpty(binding.account.getText())) {
      binding.accountLayout.setError(getString(R.string.user_verification_account_warning));
    } else {
      binding.accountLayout.setErrorEnabled(false);
    }
  }

  @Override
  public void showAddAddressRequestForm(RegistrationData registrationData) {
    AddAddressRequestFormActivity.open(this, registrationData);
  }

  @Override
  public void showSumWasWrong() {
    showSumIsWrong();
    // The skip button appears only after a failed sum check and lets the user continue without a
    // sum.
    binding.skipButton.setVisibility(View.VISIBLE);
    binding.skipButton.setOnClickListener(v -> controller.skipClicked());
    showFormFillingStatus(false, R.string.qr_sum_error);
  }

  @Override
  public void showAccounts(List<AisAccount> aisAccounts) {
    AisAccountsBottomFragment fragment = new AisAccountsBottomFragment();
    fragment.setInfo(aisAccounts);
    setupSlidingLayout(fragment);
  }

  @Override
  public void showDatePicker() {
    MonthPickerBottomFragment fragment = new MonthPickerBottomFragment();
    Calendar minDate = Calendar.getInstance();
    minDate.add(Calendar.MONTH, -3);
    fragment.setMinDate(minDate.getTime());
    setupSlidingLayout(fragment);
  }

  @Override
  public void showTenantInfoForm(RegistrationData registrationData) {
    TenantInfoActivity.open(this, registrationData);
  }

  @Override
  public void showNoSumWarning() {
    // 1231 is the request code that onYesClicked and onNoClicked match to recognise this dialog.
    YesNoExtendedDialog.open(getSupportFragmentManager(), R.drawable.ic_no_bills,
        getString(R.string.no_sum_title), getString(R.string.no_sum_subtitle), getString(R.string.no_sum_confirm_button),
        getString(R.string.no_sum_decline_button), 1231);
  }

  @Override
  public void showRegistrationError(String message) {
    // The message from the server is not displayed; this fixed text is shown instead.
    String fixedMessage = "\"Вы ввели неправильный номер лицевого счёта или сумму платежа.\n" +
        "Пожалуйста, введите правильные данные и попробуйте ещё раз.";
    showIconMessage(fixedMessage);
  }

  @Override
  public void onYesClicked(int requestCode) {
    if (requestCode == 1231) {
      // Posting defers the focus request to a later pass of the main loop. Gaining focus then
      // switches the field to raw editing through the focus listener.
      binding.sum.post(() -> binding.sum.requestFocus());
    }
  }

  @Override
  public void onNoClicked(int requestCode) {
    if (requestCode == 1231) {
      // Declining continues the flow without a sum.
      controller.skipSum();
    }
  }

  @Override
  public void onMonthClicked(Date month) {
    controller.setReceiptPeriod(month);
    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
  }

  private void showSumIsWrong() {
    binding.sumLayout.setError(getString(R.string.user_verification_sum_hint));
    binding.sumHint.setVisibility(View.GONE);
  }

  /**
   * Dots are stripped before parsing, so "12.50" gives 1250. Empty text, a lone dot (which becomes
   * ""), or too many digits for a long all fall back to 0.
   */
  private Long getSum() {
    String sum = getRawSum();
    if (!TextUtils.isEmpty(sum)) {
      try {
        return Long.parseLong(sum.replaceAll("\\.", ""));
      } catch (NumberFormatException ignored) {
      }
    }
    return 0L;
  }

  private String getRawSum() {
    // Commas are turned into dots first, then every character except digits and dots is removed.
    return binding.sum.getText().toString().replaceAll(",", ".").replaceAll("[^\\d.]", "");
  }

  private void onFocusChange(boolean focus) {
    if (!focus) {
      controller.updateErrorFields();
    }
  }

  private void setupSlidingLayout(Fragment fragment) {
    // commitNow runs the replace synchronously, so the panel content is in place before the drag
    // and scroll views are looked up and the panel is expanded. Each call replaces whatever
    // fragment the panel showed before.
    FragmentManager childFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = childFragmentManager.beginTransaction();
    transaction.replace(R.id.sliding_parent, fragment);
    transaction.commitNow();

    binding.slidingLayout.setEnabled(true);
    binding.slidingLayout.setDragView(findViewById(R.id.drag_panel));
    binding.slidingLayout.setScrollableView(findViewById(R.id.scroll));
    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
  }
}
