/*
 * Builds the navigation action from the order history screen to order details, carrying the
 * invoice under the key "invoice", which OrderDetailsFragment reads in onCreate.
 */
package bd.com.evaly.hero.ui.food.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

import java.util.HashMap;

public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  @NonNull
  public static ActionHistoryFragmentToOrderDetailsFragment actionHistoryFragmentToOrderDetailsFragment(
      @NonNull String invoice) {
    return new ActionHistoryFragmentToOrderDetailsFragment(invoice);
  }

  public static class ActionHistoryFragmentToOrderDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryFragmentToOrderDetailsFragment(@NonNull String invoice) {
      this.arguments.put("invoice", invoice);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call copies the stored arguments into a new Bundle; the only constructor always
      // stores the invoice, so the bundle always contains it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("invoice")) {
        String invoice = (String) arguments.get("invoice");
        __outBundle.putString("invoice", invoice);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_historyFragment_to_orderDetailsFragment;
    }
  }
}
