/*
 * Shows the personal data agreement text that AgreementController builds and gives it to this
 * activity through setContent. The agree button sends an analytics event and only closes the
 * screen. The share menu item sends the text currently displayed through a system chooser. The
 * binding is created in getLayoutView and must exist before onCreate attaches click listeners.
 */
package ru.velrefen.app.screens.login.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.databinding.ActivityAgreementBinding;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

public class AgreementActivity extends Hilt_AgreementActivity implements AgreementViewOperations {
    @Inject
    LoginModelOperations loginModel;

    /**
     * Intent key for the parcelable RegistrationData that onCreate hands to the controller.
     */
    public static final String EXTRA_REGISTRATION_DATA = "AgreementActivity.EXTRA_REGISTRATION_DATA";

    private ActivityAgreementBinding binding;
    private AgreementControllerOperations<AgreementViewOperations> controller;

    public static void open(Context context, RegistrationData registrationData) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(EXTRA_REGISTRATION_DATA, registrationData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getToolbarTitle());

        binding.agreeButton.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent(
                    "Регистрация",
                    "registration: Нажата кнопка согласия с условиями"
            );
            finish();
        });

        // The controller is built from the intent extra only when missing. A non-null
        // savedInstanceState is passed as the orientation-changed flag.
        if (controller == null) {
            controller = new AgreementController<>(getIntent().getParcelableExtra(EXTRA_REGISTRATION_DATA), loginModel);
        }
        controller.onTakeView(this, savedInstanceState != null);

        AnalyticsHelper.sendScreenEvent("Соглашение");
    }

    @Override
    public View getLayoutView() {
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setContent(String agreement) {
        // Labels are set together with the text, so they appear only once the content is ready.
        binding.agreeButton.setText(R.string.agree_button);
        binding.personalAgreementTitle.setText(R.string.personal_agreement_title);
        binding.personalAgreementTextView.setText(agreement);
    }

    protected String getToolbarTitle() {
        return getString(R.string.agreement);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        // The icon is tinted only when the inflated menu really contains the share item.
        if (menu.findItem(R.id.share) != null)
            menu.findItem(R.id.share).getIcon().setColorFilter(ContextCompat.getColor(this, R.color.on_bkg_additional_header), PorterDuff.Mode.SRC_ATOP);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Shares whatever text is on screen, so nothing is sent before setContent has run.
            intent.putExtra(Intent.EXTRA_TEXT, binding.personalAgreementTextView.getText().toString());
            intent.setType("text/html");
            startActivity(Intent.createChooser(intent, getString(R.string.share_agreement)));
            return true;
        }
        // Any item other than share, such as the back arrow, goes to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }
}
