/*
 * Tests how SubscriptionUtil reads the subscription expiry from the user installed with
 * App.setUser: whether the subscription counts as valid, and the expiry time in epoch milliseconds
 * for future, past, missing and unreadable values.
 */
package com.torvovik.flickmyhouse.android.utils;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.model.User;

import org.junit.Test;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SubscriptionTest extends ServerTestBase {

    /**
     * Replaces the current app user with a new one that carries only this subscription string.
     */
    private static void expiry(String subscription) {
        User user = new User();
        user.setSubscription(subscription);
        App.setUser(user);
    }

    @Test
    public void subscriptionIsValidOnlyBeforeAReadableExpiry() {
        Instant tomorrow = Instant.now().plus(1, ChronoUnit.DAYS);
        expiry(tomorrow.toString());
        assertTrue(SubscriptionUtil.isSubscriptionValid());
        // Instant.toString gives an ISO-8601 instant, and the parsed expiry must equal it to the
        // millisecond.
        assertEquals(tomorrow.toEpochMilli(), SubscriptionUtil.getSubscriptionExpiringTimeMillis());

        expiry("2020-01-31T00:00:00Z");
        assertFalse(SubscriptionUtil.isSubscriptionValid());
        assertEquals(Instant.parse("2020-01-31T00:00:00Z").toEpochMilli(), SubscriptionUtil.getSubscriptionExpiringTimeMillis());

        // A missing expiry and an unparsable one are treated the same: the subscription is invalid
        // and the expiry is reported as -1.
        expiry(null);
        assertFalse(SubscriptionUtil.isSubscriptionValid());
        assertEquals(-1, SubscriptionUtil.getSubscriptionExpiringTimeMillis());

        expiry("next month");
        assertFalse(SubscriptionUtil.isSubscriptionValid());
        assertEquals(-1, SubscriptionUtil.getSubscriptionExpiringTimeMillis());
    }
}
