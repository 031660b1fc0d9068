/*
 * Lists configuration items a registering user can pick as an address, loading them page by page
 * as the list scrolls. A controller, kept across recreation in a StateSaver under TAG or built
 * from the registration data and auth settings extras, drives the flow: it turns pagination on and
 * off, feeds items, tracks selection and reacts to the next and skip buttons. The activity renders
 * through RegistrationAddressesAdapter and opens the flat entry or tenant info screen when the
 * controller asks.
 */
package ru.velrefen.app.screens.login.adresses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.paginate.Paginate;

import java.util.List;

import javax.inject.Inject;

import ru.velrefen.App;
import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens.login.flat.EnterFlatActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.databinding.ActivityRegistrationAddressesBinding;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.modern.data.model.AuthSettings;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public class RegistrationAddressesActivity extends Hilt_RegistrationAddressesActivity
        implements RegistrationAddressesViewOperations {
    public static final String TAG = RegistrationAddressesActivity.class.getName();
    public static final String EXTRA_REGISTRATION_DATA = "RegistrationAddressesActivity.EXTRA_REGISTRATION_DATA";
    /**
     * The auth settings travel next to the registration data and both go to the controller's
     * constructor.
     */
    public static final String EXTRA_REGISTRATION_SETTINGS =
            "RegistrationAddressesActivity.EXTRA_REGISTRATION_SETTINGS";
    /**
     * Number of items from the list's end at which the next page is requested.
     */
    public static final int LOADING_THRESHOLD = 5;
    private RegistrationAddressesControllerOperations<RegistrationAddressesViewOperations> controller;
    private Paginate paginate;
    private RegistrationAddressesAdapter adapter;
    private StateSaver<RegistrationAddressesControllerOperations<RegistrationAddressesViewOperations>> stateSaver;
    private ActivityRegistrationAddressesBinding binding;

    @Inject
    ConfigurationManager configManager;

    @Inject
    LoginModelOperations loginModel;

    public static void open(Context context, AuthSettings authSettings, RegistrationData data) {
        Intent intent = new Intent(context, RegistrationAddressesActivity.class);
        intent.putExtra(EXTRA_REGISTRATION_DATA, data);
        intent.putExtra(EXTRA_REGISTRATION_SETTINGS, authSettings);
        context.startActivity(intent);
    }

    @Override
    public View getLayoutView() {
        // binding is only assigned here, and every later use of binding relies on this having run
        // first.
        binding = ActivityRegistrationAddressesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.registration));
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.Companion.getContext());
        binding.list.setLayoutManager(layoutManager);
        adapter = new RegistrationAddressesAdapter(getLayoutInflater());
        // Row clicks go to the controller, which records the choice and then asks for a redraw
        // through updateAddressesSelection.
        adapter.setOnAddressClickListener(this::onAddressClicked);
        binding.list.setAdapter(adapter);
        binding.nextButton.setOnClickListener(v -> controller.nextClicked());
        binding.skipButton.setOnClickListener(v -> controller.skipClicked());

        stateSaver = new StateSaver<>(getSupportFragmentManager());
        // The saved controller is reused after recreation; a new one is built from the two intent
        // extras only if none was stored.
        if (controller == null) {
            controller = (RegistrationAddressesControllerOperations<RegistrationAddressesViewOperations>)
                    stateSaver.get(TAG);
        }
        if (controller == null) {
            controller = new RegistrationAddressesController<>(
                    (RegistrationData) getIntent().getParcelableExtra(EXTRA_REGISTRATION_DATA),
                (AuthSettings) getIntent().getParcelableExtra(EXTRA_REGISTRATION_SETTINGS),
                    configManager, loginModel);
        }
        controller.onTakeView(this, savedInstanceState != null);

        AnalyticsHelper.sendScreenEvent("Регистрация: ввод ФИО");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stateSaver.put(TAG, controller);
        controller = null;
    }


    @Override
    public void bindPagination()
    {
        // Each callback tolerates a cleared controller: with none, nothing loads, isLoading is
        // false and all items count as loaded, so the paginator asks for nothing more after
        // onDestroy.
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                if (controller != null)
                    controller.loadNextPage();
            }

            @Override
            public boolean isLoading() {
                if (controller != null)
                    return controller.isPageLoading();
                return false;
            }

            @Override
            public boolean hasLoadedAllItems() {
                if (controller != null)
                    return controller.allPagesLoaded();
                return true;
            }
        };
        paginate = Paginate.with(binding.list, callbacks)
                .setLoadingTriggerThreshold(LOADING_THRESHOLD)
                .addLoadingListItem(true)
                .build();
    }

    @Override
    public void unbindPagination() {
        if (paginate != null)
            paginate.unbind();
        // Unbinding also empties the list, so a later bindPagination starts from no items.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItems(List<ConfigurationItem> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hidePaginationLoading() {
        // Telling the paginator there is no more data removes the loading row and stops further
        // requests until showPaginationLoading turns it back on.
        if (paginate != null)
            paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showPaginationLoading() {
        if (paginate != null)
            paginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void updateAddressesSelection() {
        // A full redraw rebinds every row so each one recolours by its item's selected flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSkipButton(boolean visibility) {
        // false hides the button without keeping its space.
        binding.skipButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFlatInputScreen(RegistrationData data) {
        EnterFlatActivity.open(this, data);
    }

    @Override
    public void showInfoRegistrationScreen(RegistrationData data) {
        TenantInfoActivity.open(this, data);
    }

    private void onAddressClicked(ConfigurationItem configurationItem) {
        controller.onAddressSelected(configurationItem);
    }
}
