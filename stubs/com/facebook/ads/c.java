// Stand-in for the Facebook Audience Network SDK's ad error (obfuscated as c): what onError gets.
package com.facebook.ads;

public class c {
}
