// Stand-in for the Facebook Audience Network SDK's ad type (obfuscated as a): what its listener
// callbacks name.
package com.facebook.ads;

public interface a {
}
