// Stand-in for the MKMP backend SDK callbacks (galbedex.lib).
package galbedex.lib.net.callback;

public interface BaseRespCallback {
}
