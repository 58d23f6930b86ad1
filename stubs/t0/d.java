// Stand-in for an obfuscated not-null annotation (t0.d).
package t0;

public @interface d {
}
