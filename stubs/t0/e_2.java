// Stand-in for an obfuscated nullable annotation (t0.e_2).
package t0;

public @interface e_2 {
}
