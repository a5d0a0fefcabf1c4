/*
 * Reads the app's package name and computes two fingerprints of its first signing signature. One
 * is an uppercase, colon-separated hex SHA-1 of the parsed X.509 certificate's encoding; the other
 * is a Base64 SHA-1 of the raw signature bytes. Each method logs its result and returns null if
 * anything throws.
 */
package com.torvovik.android.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class PackageUtil {

    private static final String TAG = PackageUtil.class.getSimpleName();

    /**
     * Returns null when the lookup throws, for example with a null activity.
     */
    public static String getPackageName(Activity activity) {
        String packageName = null;
        try {
            packageName = activity.getApplicationContext().getPackageName();
            Log.d(TAG, "Package name: " + packageName);
        } catch (Throwable e) {
            Log.e(TAG, "Error when getting name of package", e);
        }
        return packageName;
    }

    /**
     * Only the first signature is used. If getPackageName returns null, the package lookup throws,
     * and the catch turns that into a null result.
     */
    public static String getPackageHashSha1(Activity activity) {
        String sHash = null;

        try {
            PackageInfo info = activity.getApplicationContext().getPackageManager().getPackageInfo(getPackageName(activity),
                    PackageManager.GET_SIGNATURES);
            byte[] sig = info.signatures[0].toByteArray();

            ByteArrayInputStream byteStr = new ByteArrayInputStream(sig);
            CertificateFactory certFact = CertificateFactory.getInstance("X509");
            // The signature bytes are parsed as a certificate, and its getEncoded() bytes are what
            // gets hashed.
            X509Certificate x509Cert = (X509Certificate) certFact.generateCertificate(byteStr);

            MessageDigest sha = MessageDigest.getInstance("SHA1");

            byte[] digest = sha.digest(x509Cert.getEncoded());

            sHash = byte2HexFormatted(digest);
            Log.d(TAG, "Package hash SHA1: " + sHash);
        } catch (Throwable e) {
            Log.e(TAG, "Error when getting SHA1 of package", e);
        }

        return sHash;
    }

    /**
     * Example: bytes {0x0A, 0xF3} give "0A:F3". Integer.toHexString sign-extends 0xF3 to
     * "fffffff3", which is cut to its last two characters; 0x0A gives "a", which is padded to
     * "0a". The result has 3n−1 characters, so a 20-byte SHA-1 gives 59; the builder's capacity of
     * 2n is only a starting size.
     */
    private static String byte2HexFormatted(byte[] block) {
        StringBuilder buf = new StringBuilder(block.length * 2);

        // iterate over all bytes
        for (int i = 0; i < block.length; i++) {
            // transform a single byte to hex
            String val = Integer.toHexString(block[i]);

            // get length (Hex returns only 1 char if value < 16)
            int valLength = val.length();

            // add leading 0 if necessary
            if (valLength == 1) {
                val = "0" + val;
            }

            // keep only the last byte of sign-extended negative values
            if (valLength > 2) {
                val = val.substring(valLength - 2, valLength);
            }

            val = val.toUpperCase();

            // append resulting value
            buf.append(val);

            // add separators between characters
            if (i < block.length - 1) {
                // No colon follows the last byte.
                buf.append(':');
            }
        }

        return buf.toString();
    }

    /**
     * Base64 of the SHA-1 over the raw signature bytes, not the parsed certificate.
     * Base64.DEFAULT output ends with a newline. Returns null if there is no signature or
     * on failure.
     */
    public static String getPackageHashCode(Activity activity) {
        String keyHash = null;

        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // An empty signature array leaves keyHash null without throwing.
            if (info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                // "SHA" resolves to SHA-1 in standard Java security providers.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.d(TAG, "Package hash key: " + keyHash);
            }
        } catch (Throwable e) {
            Log.e(TAG, "Error when getting hash of package", e);
        }

        return keyHash;
    }
}
