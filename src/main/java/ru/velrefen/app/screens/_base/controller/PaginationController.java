/*
 * Loads a list page by page through the subclass's loadPage and caches every loaded item, so a
 * re-attached view can be refilled without a new request. currentPage holds the last page loaded
 * and starts one below getFirstPage. loadNextPage asks for currentPage + 1, and the loader
 * callback appends to the cache and advances the page. For the first page, that callback also
 * resets the view's list and binds pagination. The flags pageLoading, allPagesLoaded and
 * paginationInited follow these calls, and reloadPages rewinds and starts again.
 */
package ru.velrefen.app.screens._base.controller;

import androidx.annotation.CallSuper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.domain.interactor.LoginModelOperations;

public abstract class PaginationController<T, V extends PaginationViewOperations<T>>
        extends BaseController<V> implements PaginationControllerOperations<V> {
    protected static final int START_PAGE = 0;
    protected static final int DEFAULT_PAGE_SIZE = 10;

    private List<T> cachedItems;
    private int currentPage;
    private boolean pageLoading = false;
    private boolean allPagesLoaded = false;
    private boolean paginationInited = false;

    public PaginationController(LoginModelOperations loginModel) {
        super(loginModel);
        init();
    }

    public void init() {
        pageLoading = false;
        allPagesLoaded = false;
        paginationInited = false;
        // With the default START_PAGE of 0 this sets currentPage to -1, so the first loadNextPage
        // requests page 0.
        currentPage = getFirstPage() - 1;
    }

    @CallSuper
    @Override
    public void onTakeView(V view, boolean loadInstanceState) {
        super.onTakeView(view, loadInstanceState);

        // A fresh attach requests currentPage + 1. That is the first page only if no page has
        // loaded since init or reloadPages.
        if (!isRestoring()) {
            getView().showLoading();
            loadNextPage();
        } else {
            // When the cache is null, no first page has arrived yet, and the restored view is left
            // as it is.
            if (cachedItems != null) {
                if (cachedItems.size() == 0) {
                    if (pageLoading) {
                        getView().showLoading();
                    } else {
                        getView().hideLoading();
                        getView().addItems(new ArrayList<>());
                    }
                } else {
                    getView().hideLoading();
                    getView().addItems(cachedItems);
                }

                // Pagination is bound again if it was bound before or if at least the first page
                // has loaded. Otherwise the next page is requested.
                if (paginationInited || currentPage >= getFirstPage()) {
                    paginationInited = true;
                    getView().bindPagination();
                } else
                    loadNextPage();


                if (allPagesLoaded)
                    getView().hidePaginationLoading();
            }
        }
    }

    @Override
    public void loadNextPage() {
        // pageToLoad is captured for the callback because currentPage only advances once the page
        // arrives.
        int pageToLoad = currentPage + 1;
        pageLoading = true;
        loadPage(pageToLoad, (items, canLoadMore) -> {
            if (cachedItems == null)
                cachedItems = new ArrayList<>();

            // A first-page result replaces the cache, so items from before a reload are dropped
            // here.
            if (pageToLoad == getFirstPage())
                cachedItems.clear();

            cachedItems.addAll(items);

            currentPage = pageToLoad;
            pageLoading = false;
            // inverse, because the loader reports 'hasNext'
            allPagesLoaded = !canLoadMore;
            // The cache and counters update even with no view attached, so a later restore can
            // show them.
            if (isViewAttached()) {
                getView().hideLoading();

                if (pageToLoad == getFirstPage())
                    getView().clearItems();

                getView().addItems(items);
                // Only the first page binds pagination; later pages just append items.
                if (pageToLoad == getFirstPage()) {
                    paginationInited = true;
                    getView().bindPagination();
                    if (allPagesLoaded)
                        getView().hidePaginationLoading();
                }
            }
            // This runs after every page, whether or not a view is attached.
            afterItemsLoaded();
        });
    }

    @Override
    public void reloadPages() {
        if (isViewAttached()) {
            // An IllegalStateException from unbinding is ignored, and the reload goes ahead
            // anyway.
            try {
                getView().unbindPagination();
            } catch (IllegalStateException e) {
                // NOOP
            }
        }

        // The old cached items stay in place until the first page arrives and clears them.
        currentPage = getFirstPage() - 1;
        loadNextPage();
    }

    @Override
    public void handleError(ErrorModelNew emn, boolean silent, ErrorMessageBuilder errorMessageBuilder) {
        // Clears pageLoading so another load can start. Unlike the base class, only 401 triggers
        // logout, the builder is ignored and just emn's message is shown.
        pageLoading = false;
        if (isViewAttached())
            getView().hideLoading();


        if (Objects.equals(emn.getErrorCode(), String.valueOf(401))) {
            logout();
        } else if (isViewAttached()) {
            if (silent) return;
            getView().showIconMessage(emn.getMessage());
        }
    }

    @Override
    public void handleError(ErrorModelNew emn) {
        handleError(emn, false, null);
    }

    @Override
    public void onLoadingError() {
        // Clears only the loading flag, so the same page can be requested again. currentPage and
        // allPagesLoaded are unchanged.
        pageLoading = false;
    }

    @Override
    public boolean allPagesLoaded() {
        return allPagesLoaded;
    }

    @Override
    public boolean isPageLoading() {
        return pageLoading;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * True when the last page loaded is the first page.
     */
    protected boolean isFirstPage() {
        return currentPage == getFirstPage();
    }

    protected List<T> getCachedItems() {
        return cachedItems;
    }

    protected void afterItemsLoaded() {
    }

    /**
     * Subclasses can override this to number pages differently. For example, returning 1 makes
     * currentPage start at 0.
     */
    protected int getFirstPage() {
        return START_PAGE;
    }

    public abstract void loadPage(int pageNumber, ItemsLoader<T> itemsLoader);

    /**
     * The subclass passes the page's items and hasNext; hasNext false sets allPagesLoaded.
     */
    public interface ItemsLoader<T> {
        void onItemsLoaded(List<T> items, boolean hasNext);
    }
}
