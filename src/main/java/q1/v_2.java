package q1;

import androidx.core.provider.FontsContractCompat;

/** androidx.core's FontRequestCallback under its minified name: told a requested typeface, or why the request failed. */
public class v_2 extends FontsContractCompat.FontRequestCallback {
}
