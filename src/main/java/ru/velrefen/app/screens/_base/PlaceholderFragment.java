/*
 * Base and factory for the screens of MainActivity's back stack. A fragment counts as a section
 * root when its arguments have no ARG_SCREEN, and as an inner screen when they do. That check
 * drives clearStackBeforeOpen and showBackButton. getName yields the back-stack tag: the section
 * name for roots, else the class name. Every screen inflates the shared section layout and writes
 * its title there.
 */
package ru.velrefen.app.screens._base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment;
import ru.velrefen.app.screens.meters.input.MeterInputFragment;
import ru.velrefen.app.screens.meters.list.MeterListFragment;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment;
import ru.velrefen.app.screens.requests.list.RequestsFragment;
import ru.velrefen.app.screens.search.GlobalSearchFragment;
import ru.velrefen.app.widgets.NavigationSections;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew;

/**
 * A screen of MainActivity's back stack: a bottom section's root or a screen opened inside a
 * section. Its name is the back stack tag; a section root is named after its section.
 */
public abstract class PlaceholderFragment extends AppFragment {
    /**
     * Holds a NavigationFragmentScreen stored as a Serializable; getScreen reads it back.
     */
    public static final String ARG_SCREEN = "PlaceholderFragment.ARG_SCREEN";
    /**
     * Holds the back-stack name; newSectionInstance sets it to the section's enum name.
     */
    public static final String ARG_SCREEN_NAME = "PlaceholderFragment.ARG_SCREEN_NAME";

    /**
     * Screens opened inside a section. Pushes carry the ordinal, so the order must not change.
     */
    public enum NavigationFragmentScreen {
        FRAGMENT_REQUEST_INFO(NavigationSections.DASHBOARD),
        FRAGMENT_REQUESTS(NavigationSections.DASHBOARD),
        FRAGMENT_GLOBAL_SEARCH(NavigationSections.DASHBOARD),
        FRAGMENT_METER_HISTORY(NavigationSections.COUNTERS),
        FRAGMENT_METER_INPUT(NavigationSections.COUNTERS),
        FRAGMENT_METER_CHANGE_NAME(NavigationSections.COUNTERS);

        /**
         * The bottom section the screen belongs to, such as COUNTERS for meter input.
         */
        private final NavigationSections parentSection;

        NavigationFragmentScreen(NavigationSections parentSection) {
            this.parentSection = parentSection;
        }

        public NavigationSections getParentSection() {
            return parentSection;
        }
    }

    /**
     * The returned fragment has no arguments. It acts as an inner screen, with a back arrow and no
     * stack clearing, only once the caller puts ARG_SCREEN into its arguments.
     */
    public static PlaceholderFragment newInstance(NavigationFragmentScreen screen) {
        switch (screen) {
            case FRAGMENT_REQUEST_INFO:
                return new RequestTabsFragment();
            case FRAGMENT_REQUESTS:
                return new RequestsFragment();
            case FRAGMENT_GLOBAL_SEARCH:
                return new GlobalSearchFragment();
            case FRAGMENT_METER_HISTORY:
                return new MeterHistoryFragment();
            case FRAGMENT_METER_INPUT:
                return new MeterInputFragment();
            // Covers FRAGMENT_METER_CHANGE_NAME and any constant added later without its own case.
            default:
                return new MeterChangeNameFragment();
        }
    }

    /**
     * The root fragment of a bottom section, named after the section.
     */
    public static PlaceholderFragment newSectionInstance(NavigationSections section) {
        PlaceholderFragment fragment;
        switch (section) {
            case BILLS:
                fragment = new BillsTabFragment();
                break;
            case COUNTERS:
                fragment = new MeterListFragment();
                break;
            case SERVICES:
                fragment = new ServicesFragmentNew();
                break;
            case ADVERTS:
                fragment = new AdvertsListFragment();
                break;
            // DASHBOARD and any section without its own case get the dashboard.
            default:
                fragment = new DashboardFragmentNew();
        }
        Bundle args = new Bundle();
        // For example, COUNTERS gives a MeterListFragment named "COUNTERS". It has no ARG_SCREEN,
        // so it clears the stack and shows no back arrow.
        args.putString(ARG_SCREEN_NAME, section.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    public NavigationFragmentScreen getScreen() {
        Bundle args = getArguments();
        // Null when the fragment has no arguments or the key is missing; that null is what marks a
        // section root.
        return args == null ? null : (NavigationFragmentScreen) args.getSerializable(ARG_SCREEN);
    }

    @Nullable
    public String getName() {
        Bundle args = getArguments();
        String name = args == null ? null : args.getString(ARG_SCREEN_NAME);
        // Falls back to the class name, so two unnamed instances of one class share a tag.
        return name != null ? name : getClass().getName();
    }

    @NonNull
    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_section;
    }

    /**
     * Section roots start a fresh back stack.
     */
    @Override
    public boolean clearStackBeforeOpen() {
        return getScreen() == null;
    }

    @Override
    public boolean showBackButton() {
        return getScreen() != null;
    }

    @Override
    public void onCreateViewCustom(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState, @NonNull View view) {
        // The lookup may find nothing when a subclass layout has no section_title, so null is
        // checked.
        TextView title = view.findViewById(R.id.section_title);
        if (title != null) title.setText(getTitle());
    }
}
