// Stand-in for the aghajari Amir_Retrofit library's Amir_Gson (the real library is served by no registry).
package aghajari.retrofit;

/** The converter a Builder adds; the stand-in hands replies over as text, so it carries no state. */
public class Amir_Gson {
}
