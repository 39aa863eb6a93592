/*
 * Public mutable holder pairing a count with download and upload speed values.
 */
package app.model;

public class Measurement {
	public int count;
	public double downloadSpeed;
	public double uploadSpeed;
}
