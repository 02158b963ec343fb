/*
 * Holds OrdersFragment's navigation arguments in a map with a single required, non-null String,
 * "shop". fromBundle reads and checks it, throwing IllegalArgumentException if it is missing or
 * null, and toBundle writes it back. Builder creates an instance or copies an existing one, and
 * its constructor and setter reject null. equals, hashCode and toString look only at "shop".
 */
package bd.com.evaly.hero.ui.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrdersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrdersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrdersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrdersFragmentArgs __result = new OrdersFragmentArgs();
    // The class loader is set before reading so that the bundle can unparcel values with this
    // app's classes.
    bundle.setClassLoader(OrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shop")) {
      String shop;
      shop = bundle.getString("shop");
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shop", shop);
    } else {
      throw new IllegalArgumentException("Required argument \"shop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShop() {
    return (String) arguments.get("shop");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shop")) {
      String shop = (String) arguments.get("shop");
      __result.putString("shop", shop);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrdersFragmentArgs that = (OrdersFragmentArgs) object;
    // Presence is compared separately because a missing key and a null value both make getShop
    // return null.
    if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
      return false;
    }
    if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier scheme over "shop" alone, with 0 for null, so equal instances
    // hash equally.
    result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrdersFragmentArgs{"
        + "shop=" + getShop()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The original's entries are copied into a new map, so later changes through this Builder
     * leave the original unchanged.
     */
    public Builder(@NonNull OrdersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String shop) {
      // @NonNull is only an annotation, so this check is what rejects null at runtime.
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @NonNull
    public OrdersFragmentArgs build() {
      // The instance gets its own copy of the map, so changing the Builder afterwards does not
      // affect it.
      OrdersFragmentArgs result = new OrdersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShop(@NonNull String shop) {
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShop() {
      return (String) arguments.get("shop");
    }
  }
}
