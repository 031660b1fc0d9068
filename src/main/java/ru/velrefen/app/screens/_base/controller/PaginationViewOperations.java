/*
 * Lets a paged-list controller show either loader, append or clear items, and switch the
 * scroll-to-load trigger on and off.
 */
package ru.velrefen.app.screens._base.controller;

import java.util.List;

/**
 * A paged list screen: the first-page loader, the items, and the "more" loader at the list's end.
 */
public interface PaginationViewOperations<T> extends MVC.ViewOperations {
    void showLoading();

    void hideLoading();

    void addItems(List<T> items);

    void clearItems();

    void bindPagination();

    void unbindPagination();

    void showPaginationLoading();

    void hidePaginationLoading();
}
