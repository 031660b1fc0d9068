/*
 * Builds a vertical list of month rows, running from the current month back to the month of
 * minDate. Each row reports its month to the host activity when clicked. setMinDate must be called
 * before the view is created. onSaveInstanceState keeps minDate as epoch milliseconds, so a
 * recreated fragment rebuilds the same range. The host activity must implement
 * OnMonthClickListener, or the cast in onCreateView throws.
 */
package ru.velrefen.app.screens.bottom_month_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import ru.velrefen.databinding.WidgetBottomMonthsPickerBinding;
import ru.velrefen.helpers.DatesHelper;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Bottom panel offering the months from the minimum date up to the current one, newest first; the
 * host activity hears the month picked.
 */
@AndroidEntryPoint
public class MonthPickerBottomFragment extends Hilt_MonthPickerBottomFragment {

  @Inject
  LoginModelOperations loginModel;

  public interface OnMonthClickListener {
    void onMonthClicked(Date month);
  }

  private static final String KEY_MIN_DATE = "min_date";

  /**
   * Defaults to the moment of creation, so with no setMinDate and no saved state only the current
   * month is listed.
   */
  private Date minDate = new Date();

  public void setMinDate(Date minDate) {
    this.minDate = minDate;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stored as a long because a Date can't go into the bundle directly.
    outState.putLong(KEY_MIN_DATE, minDate.getTime());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MIN_DATE)) {
      // Needed because a fragment recreated by the system starts again with the default minDate,
      // and nobody calls setMinDate on it.
      minDate = new Date(savedInstanceState.getLong(KEY_MIN_DATE));
    }
    WidgetBottomMonthsPickerBinding binding = WidgetBottomMonthsPickerBinding.inflate(inflater);
    // Throws ClassCastException if the host activity doesn't implement OnMonthClickListener.
    OnMonthClickListener listener = (OnMonthClickListener) requireActivity();
    Calendar month = Calendar.getInstance();
    Calendar first = Calendar.getInstance();
    first.setTime(minDate);
    // Months are compared as year*12+month with days ignored: March 2024 is 24290 and January 2024
    // is 24288, so the loop adds March, February and January. A minDate in a later month gives no
    // rows.
    while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) >= first.get(Calendar.YEAR) * 12 + first.get(Calendar.MONTH)) {
      // A fresh Date is taken on each pass because month is shifted afterwards. Its day and time
      // come from now, clamped by Calendar.add when a month is shorter.
      Date date = month.getTime();
      // attachToRoot is false so that addView below is the only place the row is added.
      TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, binding.monthsList, false);
      row.setText(DatesHelper.getFormattedMonthWithYear(requireContext(), date));
      row.setOnClickListener(v -> listener.onMonthClicked(date));
      binding.monthsList.addView(row);
      month.add(Calendar.MONTH, -1);
    }
    return binding.getRoot();
  }
}
