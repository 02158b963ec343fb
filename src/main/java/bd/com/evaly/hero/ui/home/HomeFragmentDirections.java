package bd.com.evaly.hero.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.hero.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the home screen; only the static factories are used, since the
 * constructor is private.
 */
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

  /**
   * Action to the orders screen carrying a required "shop" string.
   */
  public static class ActionHomeFragmentToOrdersFragment implements NavDirections {
    /**
     * The map is untyped, hence the unchecked suppressions and casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToOrdersFragment(@NonNull String shop) {
      // The @NonNull annotation does not stop a null at runtime, so null is rejected here.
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
      // "shop" goes into the bundle only when present; the constructor always sets it.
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
      // Equality covers whether "shop" is present, its value and the action id, matching hashCode.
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
      int result = 1;
      // Hash is 31 * (31 + shopHash) + actionId, with 0 used for a null shop.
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
