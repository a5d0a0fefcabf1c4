/*
 * Fakes the Play billing service for tests by plugging into Checkout's Billing. open replaces its
 * purchase verifier, connector and service, and paid builds the result Intent that Checkout reads
 * after a purchase screen. A dynamic proxy answers every IInAppBillingService call. Calls that
 * return a Bundle get a success code, the sku's details for subscription queries, empty purchase
 * lists and a buy intent; every other call gets a fixed value. open has to run before Billing
 * connects, because connect is what installs the proxy.
 */
package org.solovyev.android.checkout;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Test-only Play store, set through Checkout's own package-private seams: it sells one
 * subscription and accepts its purchases unsigned (the app's licence key is a placeholder).
 */
public final class TestStore {

    /** Connects the billing to a store that offers the sku at the price (micro-units) and currency. */
    public static void open(Billing billing, String sku, long priceMicros, String currency) throws JSONException {
        // Example: 4990000 micros in EUR gives "4.99 EUR" as the display price; float division can
        // show rounding digits for other amounts.
        String details = new JSONObject().put("productId", sku).put("price", priceMicros / 1000000f + " " + currency).put("title", sku)
                .put("description", sku).put("price_amount_micros", priceMicros).put("price_currency_code", currency).toString();
        IInAppBillingService service = (IInAppBillingService) Proxy.newProxyInstance(TestStore.class.getClassLoader(),
                new Class<?>[]{IInAppBillingService.class}, (proxy, method, args) -> {
                    if (method.getReturnType() != Bundle.class) {
                        // Methods that return int (the billing calls among them) answer 0, the
                        // success code. boolean methods, such as equals, compare the proxy with
                        // their first argument. Everything else returns null.
                        return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? proxy == args[0] : null;
                    }
                    Bundle answer = new Bundle();
                    answer.putInt("RESPONSE_CODE", 0);
                    ArrayList<String> skus = new ArrayList<>();
                    // In getSkuDetails and getPurchases args[2] is the product type, so only
                    // subscription queries list the sku; in getBuyIntent args[2] is the sku, so no
                    // details are added there.
                    if (ProductTypes.SUBSCRIPTION.equals(args[2])) skus.add(details);
                    answer.putStringArrayList("DETAILS_LIST", skus);
                    answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                    answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                    // Every Bundle answer carries a buy intent; a blank immutable PendingIntent is
                    // enough because the purchase result comes from paid.
                    answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(billing.getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
                    return answer;
                });
        // Purchases are passed on as verified without checking any signature.
        billing.setPurchaseVerifier((purchases, listener) -> listener.onSuccess(purchases));
        billing.setConnector(new Billing.ServiceConnector() {
            @Override
            public boolean connect() {
                // connect installs the proxy synchronously and reports success.
                billing.setService(service, true);
                return true;
            }

            @Override
            public void disconnect() {
                billing.setService(null, false);
            }
        });
    }

    /** What the store's purchase screen returns after the user paid. */
    public static Intent paid(String sku, String token) throws JSONException {
        // purchaseState 0 is a completed purchase in the Play billing data format; the order id is
        // built from the token, so token t1 gives order-t1.
        String data = new JSONObject().put("productId", sku).put("orderId", "order-" + token).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", token).put("autoRenewing", true).toString();
        // RESPONSE_CODE 0 is the billing success code; the fixed signature is accepted only
        // because open installed a verifier that checks nothing.
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data).putExtra("INAPP_DATA_SIGNATURE", "unsigned");
    }
}
