/*
 * Carries one required String argument, invoice, for the delivery details bottom sheet, and
 * converts it between a Bundle and a typed object. fromBundle checks the value and copies it into
 * the arguments map, and toBundle writes it back. Builder starts from a raw invoice or an existing
 * instance and can change the invoice before build. equals, hashCode and toString all depend only
 * on the invoice entry.
 */
package bd.com.evaly.hero.ui.deliveries.bottomsheet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryDetailsBottomSheetArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every instance made through fromBundle or a Builder holds a
     * non-null "invoice" entry.
     */
    private final HashMap arguments = new HashMap();

    private DeliveryDetailsBottomSheetArgs() {
    }

    private DeliveryDetailsBottomSheetArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static DeliveryDetailsBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        DeliveryDetailsBottomSheetArgs __result = new DeliveryDetailsBottomSheetArgs();
        // Sets the class loader before any read so the bundle's contents can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(DeliveryDetailsBottomSheetArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, because the argument
        // has no default.
        if (bundle.containsKey("invoice")) {
            String invoice;
            invoice = bundle.getString("invoice");
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("invoice", invoice);
        } else {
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
        // The key is written only if present, which is the case for every fromBundle or Builder
        // result.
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
        // Two instances are equal when both have or both lack the key and their invoice strings
        // are equal or both null.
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
        // Starts at 1 and adds the invoice hash with factor 31, counting 0 for null; for example,
        // invoice "A" (hash 65) gives 31 + 65 = 96.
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

        /**
         * Copies the original's map, so edits made through this builder do not change the
         * original.
         */
        public Builder(DeliveryDetailsBottomSheetArgs original) {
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
            // The private constructor copies the builder's map, so later setInvoice calls on the
            // builder leave built instances unchanged.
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
