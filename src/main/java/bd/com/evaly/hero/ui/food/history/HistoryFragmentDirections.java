package bd.com.evaly.hero.ui.food.history;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

/**
 * Navigation directions from the history screen. This action takes no arguments.
 */
public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  public static NavDirections actionHistoryFragmentToOrderDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_historyFragment_to_orderDetailsFragment);
  }
}
