/*
 * Runs the address step of registration as a paged list. Pages of configuration items come from
 * loginModel, using the key and brand read once in the constructor. The chosen item is stored in
 * the shared registrationData, and auth settings decide the next screen. When the view attaches,
 * the skip button is set up and a default item fills an empty selection. A successful first page
 * then replaces that selection with its first item.
 */
package ru.velrefen.app.screens.login.adresses;

import ru.velrefen.App;
import ru.velrefen.app.screens._base.controller.PaginationController;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.modern.data.model.AuthSettings;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

class RegistrationAddressesController<V extends RegistrationAddressesViewOperations> extends PaginationController<ConfigurationItem, V>
        implements RegistrationAddressesControllerOperations<V> {
    private RegistrationData registrationData;
    private AuthSettings authSettings;
    private final ConfigurationManager configManager;

    private LoginModelOperations loginModel;

    private String secretKey;
    private String brandName;

    /**
     * Page size sent as the limit of every address request.
     */
    private static final int MAX_PER_PAGE = 10;

    RegistrationAddressesController(
            RegistrationData registrationData,
            AuthSettings authSettings,
            ConfigurationManager configManager,
            LoginModelOperations loginModel
    ) {
        super(loginModel);
        this.registrationData = registrationData;
        this.authSettings = authSettings;
        this.configManager = configManager;
        this.loginModel = loginModel;

        // Key and brand are read only here, so changes made after the controller exists are not
        // picked up by later page loads.
        secretKey = configManager.getApplicationSettings().getRouterSettings().getApiKey();
        brandName = App.Companion.getRouterContext();
    }

    @Override
    public void onTakeView(V view, boolean orientationChanged) {
        super.onTakeView(view, orientationChanged);

        // With no auth settings the skip button is never toggled and no default is seeded.
        if (authSettings != null) {
            getView().showSkipButton(authSettings.isDefaultAddressRegistrationEnable() &&
                    authSettings.getDefaultConfigurationItem() != null);

            // The default only fills an empty selection, so a choice made before a view reattach
            // survives it.
            if (registrationData.getConfigurationItem() == null) {
                registrationData.setConfigurationItem(authSettings.getDefaultConfigurationItem());
            }
        }
    }

    @Override
    public void nextClicked() {
        // Both branches pass the same registrationData on; if no view is attached the click does
        // nothing.
        if (authSettings.isRequestFlatNumberEnable()) {
            if (isViewAttached()) {
                getView().showFlatInputScreen(registrationData);
            }
        } else {
            if (isViewAttached()) {
                getView().showInfoRegistrationScreen(registrationData);
            }
        }
    }

    @Override
    public void skipClicked() {
        // Skip overwrites any current choice with the default, even null, then routes exactly as
        // the next button does.
        registrationData.setConfigurationItem(authSettings.getDefaultConfigurationItem());
        nextClicked();
    }

    @Override
    public void onAddressSelected(ConfigurationItem configItem) {
        registrationData.setConfigurationItem(configItem);
        for (ConfigurationItem item : getCachedItems()) {
            // Every cached item equal to configItem is flagged, and all others are cleared.
            item.setSelected(item.equals(configItem));
        }
        if (isViewAttached()) {
            getView().updateAddressesSelection();
        }
    }

    @Override
    public void loadPage(int page, ItemsLoader<ConfigurationItem> callback) {
        loginModel.getRegistrationAddresses(secretKey, brandName, page, MAX_PER_PAGE, (configurations, canLoadMore) -> {
            // The pagination base keeps the items even while detached, so a restored view shows them.
            if (isViewAttached()) {
                getView().hideLoading();
            }
            callback.onItemsLoaded(configurations, canLoadMore);
            // Example: the first page returns [A, B], so A becomes the stored choice and the only
            // flagged item. This replaces the default seeded in onTakeView.
            if (isFirstPage() && !configurations.isEmpty()) {
                onAddressSelected(configurations.get(0));
            }
        }, apiError -> {
            // The base error hook runs even with no view attached, while the message is shown only
            // to an attached view.
            onLoadingError();
            if (isViewAttached()) {
                getView().hideLoading();
                getView().showIconMessage(apiError.getMessage());
            }
        });
    }

    @Override
    public void reloadPages() {
        if (isViewAttached()) {
            // The spinner is shown before the reload starts; both load callbacks hide it again.
            getView().showLoading();
        }
        super.reloadPages();
    }
}
