/*
 * Typed holder for this screen's navigation arguments, which carry one required, non-null String
 * under the key "invoice". fromBundle validates and copies a Bundle in, toBundle writes it back
 * out, and Builder creates a new instance or changes a copy of one. equals, hashCode and toString
 * look only at the invoice.
 */
package bd.com.evaly.hero.ui.orders.bottomsheet;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsBottomSheetArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private OrderDetailsBottomSheetArgs() {
    }

    @SuppressWarnings("unused")
    private OrderDetailsBottomSheetArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static OrderDetailsBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        OrderDetailsBottomSheetArgs __result = new OrderDetailsBottomSheetArgs();
        bundle.setClassLoader(OrderDetailsBottomSheetArgs.class.getClassLoader());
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

    @SuppressWarnings("unused")
    @SuppressLint("RestrictedApi")
    @NonNull
    public String getInvoice() {
        return (String) arguments.get("invoice");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Writes the invoice only when the key is present, so an instance without it yields an
        // empty Bundle.
        if (arguments.containsKey("invoice")) {
            String invoice = (String) arguments.get("invoice");
            __outBundle.putString("invoice", invoice);
        }
        return __outBundle;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailsBottomSheetArgs that = (OrderDetailsBottomSheetArgs) object;
        // Instances differ when only one of them holds the key; otherwise the invoice strings are
        // compared, with two nulls counted as equal.
        if (arguments.containsKey("invoice") != that.arguments.containsKey("invoice")) {
            return false;
        }
        return getInvoice() == null ? that.getInvoice() == null : getInvoice().equals(that.getInvoice());
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1, so the result is 31 + invoice.hashCode(), or 31 when the invoice is null.
        result = 31 * result + (getInvoice() != null ? getInvoice().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "OrderDetailsBottomSheetArgs{"
                + "invoice=" + getInvoice()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(OrderDetailsBottomSheetArgs original) {
            // Copies the original's entries into this builder's own map, so setInvoice here leaves
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull String invoice) {
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoice", invoice);
        }

        @NonNull
        @SuppressWarnings("unused")
        public OrderDetailsBottomSheetArgs build() {
            // The private constructor copies the builder's map, so later setInvoice calls do not
            // change arguments that were already built.
            OrderDetailsBottomSheetArgs result = new OrderDetailsBottomSheetArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unused")
        public Builder setInvoice(@NonNull String invoice) {
            // Rejects null the same way as the constructor, and returns this builder so calls can
            // be chained.
            if (invoice == null) {
                throw new IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoice", invoice);
            return this;
        }

        @SuppressWarnings("unused")
        @SuppressLint("RestrictedApi")
        @NonNull
        public String getInvoice() {
            return (String) arguments.get("invoice");
        }
    }
}
