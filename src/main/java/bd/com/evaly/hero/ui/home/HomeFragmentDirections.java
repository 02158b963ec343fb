/*
 * Builds the navigation actions that leave the home screen. Two actions carry no arguments and are
 * wrapped in ActionOnlyNavDirections; one carries a required "shop" string. All constructors are
 * private, so the static factories are the only way to create these objects. The argument-carrying
 * action keeps its values in a map, copies them into a Bundle for navigation, and compares by shop
 * and action id.
 */
package bd.com.evaly.hero.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToOrdersFragment actionHomeFragmentToOrdersFragment(
      @NonNull String shop) {
    return new ActionHomeFragmentToOrdersFragment(shop);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToDeliveriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_deliveriesFragment);
  }

  @NonNull
  public static NavDirections clearStackFromHomeToBecomeRiderFragment() {
    return new ActionOnlyNavDirections(R.id.clearStackFromHomeToBecomeRiderFragment);
  }

  public static class ActionHomeFragmentToOrdersFragment implements NavDirections {
    /**
     * Keyed by argument name. A key exists only once it has been set, which getArguments and
     * equals both test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToOrdersFragment(@NonNull String shop) {
      // The @NonNull annotation is not enforced at run time, so a null shop is rejected here
      // explicitly.
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToOrdersFragment setShop(@NonNull String shop) {
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always sets "shop", so the bundle from any instance built here carries it.
      if (arguments.containsKey("shop")) {
        String shop = (String) arguments.get("shop");
        __outBundle.putString("shop", shop);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShop() {
      return (String) arguments.get("shop");
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_ordersFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToOrdersFragment that = (ActionHomeFragmentToOrdersFragment) object;
      // Equal only when both hold the same shop, or both hold null, and use the same action id.
      if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
        return false;
      }
      if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines shop and action id with the multiplier 31, so objects that equals accepts get the
      // same hash.
      int result = 1;
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToOrdersFragment(actionId=" + getActionId() + "){"
          + "shop=" + getShop()
          + "}";
    }
  }
}
