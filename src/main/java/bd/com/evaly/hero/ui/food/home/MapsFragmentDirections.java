package bd.com.evaly.hero.ui.food.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

/**
 * Navigation from the maps screen to the become-rider screen. The action takes no arguments.
 */
public class MapsFragmentDirections {
  private MapsFragmentDirections() {
  }

  public static NavDirections clearStackFromMapsToBecomeRiderFragment() {
    return new ActionOnlyNavDirections(R.id.clearStackFromMapsToBecomeRiderFragment);
  }
}
