package bd.com.evaly.hero.ui.deliveries.bottomsheet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed navigation arguments for the delivery details sheet. Every instance holds a non-null
 * "invoice", because each way of building one either sets it or throws.
 */
public class DeliveryDetailsBottomSheetArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private DeliveryDetailsBottomSheetArgs() {
    }

    private DeliveryDetailsBottomSheetArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static DeliveryDetailsBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        DeliveryDetailsBottomSheetArgs __result = new DeliveryDetailsBottomSheetArgs();
        // The class loader is set before values are read so that typed values in the bundle
        // unmarshal with the app's classes.
        bundle.setClassLoader(DeliveryDetailsBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("invoice")) {
            String invoice;
            invoice = bundle.getString("invoice");
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("invoice", invoice);
        } else {
            // There is no default value, so a bundle without "invoice" cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getInvoice() {
        return (String) arguments.get("invoice");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("invoice")) {
            String invoice = (String) arguments.get("invoice");
            __result.putString("invoice", invoice);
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
        DeliveryDetailsBottomSheetArgs that = (DeliveryDetailsBottomSheetArgs) object;
        // The key's presence is compared before its value, so a missing key and a key holding null
        // are not treated as equal.
        if (arguments.containsKey("invoice") != that.arguments.containsKey("invoice")) {
            return false;
        }
        if (getInvoice() != null ? !getInvoice().equals(that.getInvoice()) : that.getInvoice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, invoice "A" gives 31 * 1 + 65 = 96, and a null invoice gives 31.
        result = 31 * result + (getInvoice() != null ? getInvoice().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryDetailsBottomSheetArgs{"
                +"invoice=" + getInvoice()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DeliveryDetailsBottomSheetArgs original) {
            // The map is copied, so setInvoice on this builder leaves the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String invoice) {
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoice", invoice);
        }

        @NonNull
        public DeliveryDetailsBottomSheetArgs build() {
            // The constructor copies the map, so changing the builder afterwards does not affect
            // an instance that was already built.
            DeliveryDetailsBottomSheetArgs result = new DeliveryDetailsBottomSheetArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setInvoice(@NonNull String invoice) {
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoice", invoice);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getInvoice() {
            return (String) arguments.get("invoice");
        }
    }
}
