/*
 * Runs one Google Play subscription purchase and reports it to AppsFlyer and the backend. onCreate
 * starts Checkout billing, creates a purchase flow and loads the inventory of purchases and
 * subscription SKU details, then launches the purchase once billing is ready. The purchase result
 * and the inventory load arrive independently. Whichever arrives second calls handlePurchase,
 * which works out price and currency, starts AppsFlyer validation and submits the token to the
 * backend. When the backend accepts, the user profile is refetched and stored and the profile
 * screen opens; any failure finishes and opens the tenant main screen from the opener stored by
 * open.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;
import org.solovyev.android.checkout.Sku;

public class SubscribingActivity extends AppActivity {

    private static final String TAG = SubscribingActivity.class.getSimpleName();
    /**
     * Request code the opener starts this screen with, so the opener's onActivityResult sees it
     * when this screen finishes.
     */
    private static final int CODE = 19;

    /**
     * Opener stored statically by open. Both exit paths navigate from it, so this screen relies on
     * being started through open.
     */
    public static AppActivity activity;

    public static void open(AppActivity appActivity) {
        activity = appActivity;
        appActivity.startActivityForResult(new Intent(appActivity, SubscribingActivity.class), CODE);
    }
    /**
     * Built as a field initializer so it exists before onCreate; its billing object comes from
     * App.
     */
    private final ActivityCheckout checkout = Checkout.forActivity(this, App.getApp().getBilling());
    private Inventory inventory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started before the purchase flow and inventory are created from it; onDestroy tears them
        // down in reverse order.
        checkout.start();
        checkout.createPurchaseFlow(new MDPurchaseFlowPublicKey());
        inventory = checkout.makeInventory();
        // Asynchronous load of all purchases plus the details of the one subscription SKU.
        // InventoryCallback keeps the products so handlePurchase can look up the SKU's price.
        inventory.load(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.SUBSCRIPTION, "30_dagen.licentie"), new InventoryCallback());

        // Runs once billing is ready and passes a null payload plus the flow created above, so the
        // outcome reaches MDPurchaseFlowPublicKey.
        checkout.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(BillingRequests requests) {
                requests.purchase(ProductTypes.SUBSCRIPTION, "30_dagen.licentie", null, checkout.getPurchaseFlow());
            }
        });

        // Receives the outcome of validateAndTrackInAppPurchase from handlePurchase. On success it
        // tracks a purchase event built from the price, currency and id fields set there.
        AppsFlyerLib.getInstance().registerValidatorListener(this, new AppsFlyerInAppPurchaseValidatorListener() {
            @Override
            public void onValidateInApp() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(AFInAppEventParameterName.REVENUE, price);
                eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, purchase.sku);
                eventValue.put(AFInAppEventParameterName.CONTENT_ID, id);
                eventValue.put(AFInAppEventParameterName.CURRENCY, currency);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), AFInAppEventType.PURCHASE, eventValue);
                Log.d(TAG, "@@@@@@@@Purchase validated successfully");
            }

            @Override
            public void onValidateInAppFailure(String s) {
                Log.d(TAG, "@@@@@@@@@onValidateInAppFailure called: " + s);
            }
        });

    }

    /**
     * Set by the purchase flow's onSuccess; submitPurchase later reads its sku and time.
     */
    Purchase purchase;
    Inventory.Products inventoryProducts;
    /**
     * Together with isPurchased, makes handlePurchase run only after both the purchase and the
     * inventory have arrived, in either order.
     */
    private Boolean isInventory = false;
    private Boolean isPurchased = false;

    /**
     * Filled by handlePurchase and reused by submitPurchase and the AppsFlyer validator listener.
     */
    String price;
    String currency;
    String id;

    private void handlePurchase(Purchase purchase, Inventory.Products products) {
        Log.d(TAG, "Purchase successful!");
        // Fallbacks kept when no inventory SKU matches: the empty string resource for price and
        // the locale's three-letter country code for currency.
        price = getResources().getString(R.string.empty);
        currency = getResources().getConfiguration().locale.getISO3Country();

        // SKU codes are compared ignoring case. Play prices are in micro units, so an amount of
        // 4990000 becomes "4.99".
        for (Sku sku : products.get(ProductTypes.SUBSCRIPTION).getSkus()) {
            if (sku.id.code.equalsIgnoreCase(purchase.sku.toString())) {
                price = String.valueOf(sku.detailedPrice.amount / 1000000f);
                currency = sku.detailedPrice.currency;
                id = sku.id.code;
            }
        }
        // Validation is signed with the app's public key resource. Its outcome goes to the
        // listener from onCreate, and the backend submission below starts without waiting for it.
        AppsFlyerLib.getInstance().validateAndTrackInAppPurchase(getApplicationContext(), getApplicationContext().getResources().getString(R.string.PUBLIC_KEY),
                purchase.signature, purchase.toJson(),
                price, currency, null);
        submitPurchase(purchase.token);
    }

    private void submitPurchase(String token) {
        Log.e("Purchase Token", token);
        Log.e("Monthly Subscription", token);
        // Revenue and SKU are packed into a JSON string sent as an extra argument. On a
        // JSONException the trace is printed and whatever was already added is sent.
        JSONObject eventValue = new JSONObject();
        try {
            eventValue.put(AFInAppEventParameterName.REVENUE, price);
            eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, purchase.sku);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends token, SKU, campaign data, AppsFlyer UID, event JSON, currency, purchase time and
        // price in the background under a progress dialog.
        App.getApiBigTimeout().submitSubscription(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(SubscribingActivity.this)), token, "30_dagen.licentie", AppSettings.getCampaignId(getApplicationContext()), AppsFlyerLib.getInstance().getAppsFlyerUID(this), AppSettings.getCampaign(getApplicationContext()), eventValue.toString(), currency, String.valueOf(purchase.time), price, true)
                .compose(NetworkUtil.onceInBackground())
                .compose(progressDialogOnObservable())
                .subscribe(
                        resultMessage -> handleSubmittingResult(resultMessage),
                        e -> handleSubmittingFailure(e));
    }

    private void handleSubmittingResult(ResultMessage resultMessage) {
        MixpanelUtil.collectData("UserDidPurchaseSubscription");
        Log.e(TAG, "Purchase verified at backend. Updating user profile" + resultMessage.getMessage());
        // Refetches the user so App holds the updated profile; saveUser stores it in the map step
        // before the subscriber navigates.
        App.getApi().getUser(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(SubscribingActivity.this)))
                .compose(NetworkUtil.onceInBackground())
                .compose(progressDialogOnObservable())
                .map(this::saveUser)
                .subscribe(ok -> handleUserProfileResponse(),
                        e -> handleSubmittingFailure(e));
    }

    private User saveUser(User user) {
        App.setUser(user);
        return user;
    }

    private void handleUserProfileResponse() {
        Log.d(TAG, "Purchase submitted and user updated at backend");
        // Finishes, then opens the profile from the stored opener. Any throwable is logged rather
        // than propagated.
        try {
            finish();
            ProfileActivity.openMyProfileInstead(activity);
            Log.d(TAG, "Finished");
        } catch (Throwable t) {
            Log.e(TAG, "Finishing failed. Did this activity finish before?", t);
        }
    }

    /**
     * Shared by the submission and the profile refetch, so either failure ends on the tenant main
     * screen.
     */
    private void handleSubmittingFailure(Throwable e) {
        Log.e(TAG, "Purchase submitting to backend or user updating failed", e);
        finishIfActivityActive();
    }

    private void finishIfActivityActive() {
        try {
            finish();
            TenantMainActivity.openClear(activity);
            Log.d(TAG, "Finished");
        } catch (Throwable t) {
            Log.e(TAG, "Finishing failed. Did this activity finish before?", t);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Checkout purchase flow receives the Play purchase outcome.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Purchase flow and billing are released before the superclass teardown.
        checkout.destroyPurchaseFlow();
        checkout.stop();

        super.onDestroy();
    }

    private class InventoryCallback implements Inventory.Callback {

        @Override
        public void onLoaded(Inventory.Products products) {
            // Flag is set before the check, so this call proceeds when the purchase already
            // arrived.
            isInventory = true;
            inventoryProducts = products;
            if (isInventory && isPurchased) {
                handlePurchase(SubscribingActivity.this.purchase, inventoryProducts);

            }
            Log.d(TAG, "Purchases inventory loaded with products count " + products.size());
        }
    }

    private class MDPurchaseFlowPublicKey implements RequestListener<Purchase> {

        @Override
        public void onSuccess(Purchase purchase) {
            SubscribingActivity.this.purchase = purchase;
            Log.e(TAG, "Purchase succeeded: " + purchase.toString() + ", JSON: " + purchase.toJson());
            isPurchased = true;
            if (isPurchased && isInventory) {
                handlePurchase(SubscribingActivity.this.purchase, inventoryProducts);
            }
        }

        @Override
        public void onError(int response, Exception e) {
            Log.e(TAG, "Purchase failed with response " + response, e);
            // Response 10000 gets a non-cancelable dialog whose only button finishes to the main
            // screen; every other error finishes straight away.
            if (response == 10000) {
                new MaterialDialog.Builder(SubscribingActivity.this)
                        .title(R.string.cannot_connect_store)
                        .content(R.string.update_play_store)
                        .cancelable(false)
                        .positiveText(R.string.cancel)
                        .onPositive((dialog, which) -> finishIfActivityActive())
                        .build()
                        .show();
            } else {
                finishIfActivityActive();
            }
        }
    }
}
