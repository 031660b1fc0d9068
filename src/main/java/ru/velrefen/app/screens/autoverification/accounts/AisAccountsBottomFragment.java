/*
 * Shows the accounts handed to setInfo as a list of tappable rows in a panel, and reports the
 * user's choice to the host activity through AccountSelectedListener. setInfo stores the list in
 * the fragment's arguments and onCreateView reads it back from there, so setInfo has to run before
 * the view is created. Each row and the decline button call straight into the activity, which is
 * cast to the listener when the view is built.
 */
package ru.velrefen.app.screens.autoverification.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.velrefen.R;
import ru.velrefen.databinding.WidgetBottomAccountsBinding;
import ru.velrefen.domain.models.AisAccount;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Bottom panel listing the accounts found for the entered number; the host activity hears which
 * one the user picked, or that none is theirs.
 */
@AndroidEntryPoint
public class AisAccountsBottomFragment extends Hilt_AisAccountsBottomFragment {

  @Inject
  LoginModelOperations loginModel;

  /**
   * The host activity has to implement this, because onCreateView casts the activity to it and a
   * host without it fails there with ClassCastException.
   */
  public interface AccountSelectedListener {
    void onAccountSelected(AisAccount account);

    void declineSelectedAccount();
  }

  private static final String ARG_ACCOUNTS = "AisAccountsBottomFragment.ACCOUNTS";

  // Kept in the arguments, so a panel rebuilt with its activity lists them again.
  public void setInfo(List<AisAccount> accounts) {
    Bundle args = new Bundle();
    // The list is copied into an ArrayList because that is the type the Bundle stores, so later
    // changes to the caller's list do not reach the panel.
    args.putParcelableArrayList(ARG_ACCOUNTS, new ArrayList<>(accounts));
    setArguments(args);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // requireArguments throws IllegalStateException when setInfo was never called, and an empty
    // list yields no account rows.
    List<AisAccount> accounts = requireArguments().getParcelableArrayList(ARG_ACCOUNTS);
    WidgetBottomAccountsBinding binding = WidgetBottomAccountsBinding.inflate(inflater);
    AccountSelectedListener listener = (AccountSelectedListener) requireActivity();
    for (int i = 0; i < accounts.size(); i++) {
      AisAccount account = accounts.get(i);
      TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, binding.accountsList, false);
      // Rows are titled by their position counted from one, so the second account reads as title 2
      // whatever the account holds.
      row.setText(getString(R.string.ais_account_title, i + 1));
      row.setOnClickListener(v -> listener.onAccountSelected(account));
      binding.accountsList.addView(row);
    }
    binding.declineButton.setOnClickListener(v -> listener.declineSelectedAccount());
    return binding.getRoot();
  }
}
