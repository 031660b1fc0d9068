/*
 * Wraps the sliding-up panel layout so one optional listener gets a single float for both motion
 * and state. While dragging it passes the live slide offset, and when a state settles it passes 1
 * or 0. The internal listener reads the field on every callback, so the listener can be set or
 * replaced at any time after construction.
 */
package ru.velrefen.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * A sliding-up panel that tells one listener whenever the panel moves or changes state.
 */
public class ActiveSlidingUpPanel extends SlidingUpPanelLayout {
    /**
     * Null until set; while it is null both callbacks report nothing.
     */
    private ChangeStateListener changeStateListener;

    public ActiveSlidingUpPanel(Context context) {
        this(context, null);
    }

    public ActiveSlidingUpPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveSlidingUpPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (changeStateListener != null) changeStateListener.onChangeState(slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
                // Only EXPANDED gives 1; any other state, such as COLLAPSED or HIDDEN, gives 0.
                if (changeStateListener != null) changeStateListener.onChangeState(newState == PanelState.EXPANDED ? 1f : 0f);
            }
        });
    }

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    public interface ChangeStateListener {
        void onChangeState(float slideOffset);
    }
}
