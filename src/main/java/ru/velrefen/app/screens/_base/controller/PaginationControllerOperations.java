/*
 * Lets a paged list's view ask its controller for the next page, a reload and the current loading
 * state.
 */
package ru.velrefen.app.screens._base.controller;

/**
 * Controller side of a paged list.
 */
public interface PaginationControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {
    void loadNextPage();

    void reloadPages();

    void onLoadingError();

    boolean allPagesLoaded();

    boolean isPageLoading();

    int getCurrentPage();
}
