/*
 * Base for the travel panels that keeps an offscreen buffer matching the default screen's
 * configuration. Subclasses draw into buffImg in renderGfx and call repaint, and paintComponent
 * then copies the buffer to the screen.
 */
package eu.zalvetia.trail.gfx.gui.painters;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public abstract class TravelGfx extends JComponent {
	public static int WIDTH = 370;
	public static int HEIGHT = 130;
	
	protected BufferedImage buffImg;
	private GraphicsConfiguration config;
	
	private static final long serialVersionUID = -2496042399487309142L;

	private TravelGfx() {}
	
	public TravelGfx(int w, int h) {
		// Each subclass constructor overwrites these static fields, so they hold the size of the
		// most recently built panel.
		WIDTH = w;
		HEIGHT = h;
		
		config = GraphicsEnvironment.getLocalGraphicsEnvironment()
			    .getDefaultScreenDevice().getDefaultConfiguration();
		buffImg = create(WIDTH, HEIGHT, true);
	}
	
	public final BufferedImage create(final int width, final int height,
			boolean alpha) {
		return config
				.createCompatibleImage(width, height, alpha ? Transparency.TRANSLUCENT : Transparency.OPAQUE);
	}
	
	@Override
	protected void paintComponent(Graphics g) { 
		super.paintComponent(g); 
		g.drawImage(buffImg, 0, 0, null); 
	}
	
	public abstract void renderGfx();



	
	
}
