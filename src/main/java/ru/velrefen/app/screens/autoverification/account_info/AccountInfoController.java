/*
 * Holds the RegistrationData for this step and decides what the attached view shows and where the
 * flow goes next. Setters called by the view update the data and re-run updateErrorFields, which
 * enables Next and picks the status message. Next starts an account lookup through loginModel.
 * Found accounts are offered in a list, a chosen account leads to a sum check, and a passed or
 * skipped check opens the tenant info form. No accounts, a declined choice or a 404 from the
 * lookup open the add-address request form.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.AisAccount;
import ru.velrefen.domain.models.FindAccountsData;
import ru.velrefen.domain.models.VerificationData;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

class AccountInfoController<V extends AccountInfoViewOperations> extends BaseController<V> implements AccountInfoControllerOperations<V> {

  /**
   * Updated in place by every setter and handed on unchanged to the follow-up screens.
   */
  private RegistrationData registrationData;
  private Boolean isLsDefineApiUri;

  AccountInfoController(LoginModelOperations loginModel, RegistrationData registrationData, Boolean isLsDefineApiUri) {
    super(loginModel);
    this.registrationData = registrationData;
    this.isLsDefineApiUri = isLsDefineApiUri;
    Log.e("isLsDefineApiUri", isLsDefineApiUri.toString());
    if (registrationData.getReceiptPeriod() == null) {
      Calendar calendar = Calendar.getInstance();
      // The default period is the current month from the 25th onward and the previous month before
      // that; for example, on March 10 it is February, and on March 25 it is March.
      if (calendar.get(Calendar.DAY_OF_MONTH) < 25) {
        calendar.add(Calendar.MONTH, -1);
      }
      registrationData.setReceiptPeriod(calendar.getTime());
    }
  }

  @Override
  public void onTakeView(V view, boolean instanceStateSaved) {
    super.onTakeView(view, instanceStateSaved);
    // Saved fields are prefilled only when the data reports having some.
    if (registrationData != null && registrationData.hasData()) {
      getView().showRegistrationData(registrationData);
    }
    getView().showReceiptPeriod(registrationData.getReceiptPeriod(), registrationData.isReceiptPeriodValid());

    updateErrorFields();
  }

  @Override
  public void setAccount(String account) {
    registrationData.setManualAccountNumber(account);
    registrationData.setAisAccount(null);
    updateErrorFields();
  }

  @Override
  public void setSum(long sum) {
    registrationData.setSum(sum);
    updateErrorFields();
  }

  @Override
  public void updateErrorFields() {
    // Async callbacks and text watchers can call this while no view is attached, so it returns
    // early in that case.
    if (!isViewAttached()) return;
    boolean accountIsOk = !TextUtils.isEmpty(registrationData.getManualAccountNumber());
    // Next depends only on a non-empty account number; an invalid period changes the status
    // message but does not disable the button.
    getView().setNextButtonEnabled(accountIsOk);

    boolean receiptPeriodIsOk = registrationData.isReceiptPeriodValid();
    // The period error takes priority over the account error; for example, a valid period with an
    // empty account gives qr_recognition_error.
    int messageResId = !receiptPeriodIsOk
        ? R.string.qr_period_error
        : !accountIsOk
            ? R.string.qr_recognition_error
            : R.string.qr_receipt_recognised_full;
    getView().showFormFillingStatus(accountIsOk && receiptPeriodIsOk, messageResId);

    getView().updateErrorFields();
  }

  @Override
  public void nextClicked() {
    // With no chosen account a lookup runs; otherwise the chosen account goes straight to the sum
    // check.
    if (registrationData.getAisAccount() == null) {
      AnalyticsHelper.sendEvent("Регистрация", "registration: Введены л/с и сумма");
      if (isViewAttached()) {
        getView().showLoadingDialog();
      }
      findAccount();
    } else {
      checkSum();
    }
  }

  private void findAccount() {
    loginModel.findAccounts(new FindAccountsData(registrationData),
        this::onAccountFound,
        error -> {
          if (isViewAttached()) {
            getView().hideLoadingDialog();
          }
          AnalyticsHelper.sendEvent("Регистрация","registration: Не удалось верифицировать клиента", error.getMessage());
          // The error code is compared as the string "404", which means no account was found and
          // the add-address request form opens.
          if (String.valueOf(HttpURLConnection.HTTP_NOT_FOUND).equals(error.getErrorCode())) {
            if (isViewAttached()) {
              getView().showAddAddressRequestForm(registrationData);
            }
          } else {
            if (isViewAttached()) {
              getView().showRegistrationError(error.getMessage());
            }
          }
        });
  }

  @Override
  public void skipClicked() {
    AnalyticsHelper.sendEvent("Регистрация", "registration: Пропущен шаг ввода л/с и суммы");
    // Skipping clears the sum and then proceeds as if the sum check had succeeded.
    registrationData.setSum(null);
    onSumChecked(true);
  }

  @Override
  public void setAisAccount(AisAccount account) {
    registrationData.setAisAccount(account);
    // A null account means the user declined the offered list.
    if (account == null) {
      if (isViewAttached()) {
        getView().showAddAddressRequestForm(registrationData);
      }
    } else {
      checkSum();
    }
  }

  @Override
  public void skipSum() {
    onSumChecked(true);
  }

  @Override
  public void setReceiptPeriod(Date value) {
    registrationData.setReceiptPeriod(value);
    if (isViewAttached()) {
      getView().showReceiptPeriod(registrationData.getReceiptPeriod(), registrationData.isReceiptPeriodValid());
    }
    updateErrorFields();
  }

  private void checkSum() {
    // A null sum asks the user first; answering No comes back here through skipSum.
    if (registrationData.getSum() == null) {
      if (isViewAttached()) {
        getView().showNoSumWarning();
      }
    } else {
      if (isViewAttached()) {
        getView().showLoadingDialog();
      }
      // The boolean result goes to onSumChecked, where false also leads to showSumWasWrong.
      loginModel.checkAccountSum(new VerificationData(registrationData),
          this::onSumChecked,
          error -> {
            if (isViewAttached()) {
              getView().hideLoadingDialog();
            }
            // A 404 means the sum did not match, shown the same way as a false result; other
            // errors show their message.
            if (String.valueOf(HttpURLConnection.HTTP_NOT_FOUND).equals(error.getErrorCode())) {
              if (isViewAttached()) {
                getView().showSumWasWrong();
              }
            } else {
              if (isViewAttached()) {
                getView().showIconMessage(error.getMessage());
              }
            }
          });
    }
  }

  private void onSumChecked(boolean successful) {
    if (isViewAttached()) {
      getView().hideLoadingDialog();
    }
    if (successful) {
      if (isViewAttached()) {
        getView().showTenantInfoForm(registrationData);
      }
    } else {
      if (isViewAttached()) {
        getView().showSumWasWrong();
      }
    }
  }

  private void onAccountFound(List<AisAccount> info) {
    if (isViewAttached()) {
      getView().hideLoadingDialog();
    }
    // A null or empty result is treated like "not found" and opens the add-address request form.
    if (info != null && info.size() > 0) {
      if (isViewAttached()) {
        getView().showAccounts(info);
      }
    } else {
      if (isViewAttached()) {
        getView().showAddAddressRequestForm(registrationData);
      }
    }
  }
}
