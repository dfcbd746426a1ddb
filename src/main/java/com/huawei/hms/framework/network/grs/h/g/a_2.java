/*
 * Supplies TLS pieces for HTTPS: one shared hostname verifier, and on each call a new SSL socket
 * factory whose trust store is read from an app asset through the given Context.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import crypto.RandomUtils;

import hostname.SslHostnameVerifier;

import ssl.KeyStoreTrustManager;
import ssl.SecureSslSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {

  private static final HostnameVerifier a = new SslHostnameVerifier();

  public static HostnameVerifier a() {
    return a;
  }

  // Builds a socket factory that trusts the certificates in the brand's grs_sp.bks asset.
  public static SSLSocketFactory a(Context context) {
    try {
      // The asset name is whatever GrsApp returns for getBrand("/") with grs_sp.bks appended, so
      // the store read depends on the configured brand.
      InputStream t = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");

      KeyStoreTrustManager ksT = new KeyStoreTrustManager(t, "");

      return new SecureSslSocketFactory(ksT, RandomUtils.getSecureRandom());
    } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
      // Any failure to open the asset or set up TLS becomes an unchecked AssertionError, so
      // callers handle no checked exceptions.
      throw new AssertionError(e);
    }
  }
}
