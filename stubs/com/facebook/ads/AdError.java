// Stand-in for the Facebook Audience Network SDK's AdError: what onError gets.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
