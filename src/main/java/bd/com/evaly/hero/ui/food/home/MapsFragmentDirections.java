/*
 * Provides the action, with no arguments, that navigates from the maps screen to the become-rider
 * screen by its id.
 */
package bd.com.evaly.hero.ui.food.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

public class MapsFragmentDirections {
  private MapsFragmentDirections() {
  }

  public static NavDirections clearStackFromMapsToBecomeRiderFragment() {
    return new ActionOnlyNavDirections(R.id.clearStackFromMapsToBecomeRiderFragment);
  }
}
