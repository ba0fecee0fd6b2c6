/*
 * Entry point whose only step is obtaining the Trail instance, so any startup happens inside that
 * call.
 */
package eu.zalvetia.trail.app;

public class Bootstrap {

	public static void main(String[] args) {
		Trail.getInst();
	}

}
