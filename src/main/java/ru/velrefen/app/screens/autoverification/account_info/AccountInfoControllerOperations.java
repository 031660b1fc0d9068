/*
 * Actions the activity invokes on its controller: the entered account, sum and month, the chosen
 * or declined account, and the Next, Skip and skip-sum answers.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import java.util.Date;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.AisAccount;

interface AccountInfoControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {

  void nextClicked();

  void setAccount(String account);

  void setSum(long sum);

  void updateErrorFields();

  void skipClicked();

  void setAisAccount(AisAccount account);

  void skipSum();

  void setReceiptPeriod(Date value);
}
