package COM.ibm.beans.gauge;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** <code>BarIndicator</code> represents an analog style gauge in which the
	level of the gauge is indicated by filling the region from one end the base to 
	a corresponding level.

	<p>By default a horizontal bar is drawn; a vertical bar starts at the bottom. The supplied
	gradient determines how the colours are spread over the length of the bar
	as it grows and shrinks.
*/

public class BarIndicator extends BaseGauge implements Serializable
{

/** Returns an instance of <code>String</code> containing information about copyright.
@return      the copyright
*/

	public static  String copyright()
	{
	    return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";
	}


/**	Whether the bar is to indicate its value by growing horizontally.
*/

	private boolean horizontal;




/**	  A <code>ColorGradient</code> used to determine the colors from the bar. The
	  colors defining the gradient are shown at the maximum.
	*/

	private ColorGradient barGradient;




/**	A solid colour used as an alternative to the image used for the bar.
	*/

	private Color barColour;





/**	 Cached bar image used for greated effeciency and speed
	 (Marked transient for serialization.)
	*/


	private transient Image barImage;




/**	 Full-sized display buffer created from the cache image, once the size of the gauge is known.
	 (Marked transient for serialization.)
	*/


	private transient Image buffer;




/**	  Constructs a new BarIndicator gauge...
*/


    public BarIndicator()
    {
		// The bar starts at value 0 on a 0 to 100 range, horizontal, with the charcoal gradient.
		this (0, 0, 100, true, ColorGradient.charcoal );
    }




/**	  Constructs a BarIndicator with the given values, orientation and gradient.
*/


    protected BarIndicator(long value, long minimum, long maximum, boolean horizontal, ColorGradient barGradient)
    {
        super(value, minimum, maximum, new LinearSynchronization(1));

        setPreferredSize (150, 30);

		this.horizontal = horizontal;
		this.barGradient = barGradient;

		// Component events reach processComponentEvent even with no listener registered, so
		// resizes can flush the buffer.
		enableEvents (AWTEvent.COMPONENT_EVENT_MASK);
    }





/**	 MinimumSize of a BarIndicator is always 1 tall and 1 wide. All sizing functionality is provided automatically by the superclasses
@return  returns a Dimensions(1,1)
*/


	public Dimension getMinimumSize () {
		return new Dimension (1, 1);
	}





/**	 Sets the Background value to the specified value, along with a PropertyChange listener.
@param  background  a non-null value for this property
*/


	public void setBackground (Color background) {
		Color old = getBackground ();

		// A null colour is ignored, and an unchanged one fires no event.
		if (background != null && !background.equals (old))
		{
			super.setBackground (background);

			repaint();
			getSupport().firePropertyChange("background", old,
												background);
		}
	}




/**	 Get the gradient used by this <code>BarIndicator</code>.
*/


    public ColorGradient getBarGradient()
    {
    	return barGradient;
	}





/**	  Set the gradient for this <code>BarIndicator</code>; this will notify any
	  listeners of a PropertyChangeset.
*/


    public void setBarGradient(ColorGradient g)
    {
    	// A null gradient throws NullPointerException here. An equal gradient changes nothing and
    	// keeps the buffer.
    	if ( !g.equals( barGradient))
    	{
    		ColorGradient old = barGradient;
    		barGradient = g;

    		getSupport().firePropertyChange( "barGradient", old, barGradient);

			// Force a flush of the image
    		flushBuffer();

			// Flushing before the repaint makes the next paint rebuild the buffer from the new
			// gradient.
			repaint();
		}
	}





/**	  Dispose resources held for display buffers.
*/


	private void flushBuffer()
	{
		if (buffer != null)
		{
			buffer.flush();
			buffer = null;
		}
	}




/**	        Is the indicator bar vertical or horizontal.
*/


    public boolean getHorizontal()
    {
    	return horizontal;
	}




/**	        Set whether this indcator bar is horizontal or vertical.
*/


    public void setHorizontal( boolean h)
    {
    	if (h != horizontal)
    	{
    		boolean old = horizontal;
    		horizontal = h;

    		getSupport().firePropertyChange( "Horizontal", new Boolean( old), new Boolean( horizontal));

    		// The buffered gradient runs along the old orientation, so the buffer must be rebuilt.
    		flushBuffer();

    		repaint();
		}

	}





/**	 Draw bar


@param  g  the <code>Graphics</code> context required for drawing.
@param  bounds  the current size of the rectangle used for drawing this gauge
@param  val  the current value of the gauge
@param  min  the least value of the gauge
@param  max  the greatest value of the gauge
@param  synch  whether the gauge is in a synchronized (ie central) or non-synchronized state
@param  gMax  the greatest possible value of the gauge
@param  gMin  the least possible value of the gauge
@param  lSpacing  the spacing between  all labels
*/



    public synchronized void paint(
    		final Graphics g,
    		final Dimension bounds,
    		final long val,
    		final long min,
    		final long max,
    		final boolean synch,
    		final long gMax,
    		final long gMin,
    		final long lSpacing )
    {
		// A solid colour, when set, takes precedence over the gradient and needs no buffer.
		if (barColour != null)
		{
			g.setColor(barColour);

			if ( horizontal )
			{
				// l is the filled length in pixels along the width, and is used as the bar's
				// extent.
				int l = Normalizer.normalizeUp( min, max, val, 0, bounds.width);

		    	g.fillRect(0,0,l,bounds.height);

		    	g.setColor( getBackground());

		    	g.fillRect(l+1,0,bounds.width-l,bounds.height);
			}
			else
			{
		    	// A vertical bar grows upwards, so the fill starts l pixels above the bottom.
		    	int l = Normalizer.normalizeUp( min, max, val, 0, bounds.height);

				g.fillRect(0,bounds.height-l,bounds.width,l);

				g.setColor( getBackground());

		    	g.fillRect(0,0,bounds.width,bounds.height-l);
			}
		}
		else
		{
			// The full-size buffer is built once and reused until flushBuffer drops it on a
			// resize, gradient change or orientation change. A horizontal bar uses the gradient at
			// 0 and a vertical one at 90.
			if ( buffer == null)
			{
				if (barImage != null)
				{
					buffer = createImage( bounds.width, bounds.height);
					Graphics gg = buffer.getGraphics();

					Fill.renderTiledImage( gg, barImage, bounds.width, bounds.height, 0, 0, 0, 0);

					gg.dispose();
				}
				else if ( horizontal)
					buffer = Fill.createLinearImage( barGradient, bounds, 0, 0, 100);
				else
					buffer = Fill.createLinearImage( barGradient, bounds, 90, 0, 100);
			}

			if ( horizontal)
			{
		    	int l = Normalizer.normalizeUp( min, max, val, 0, bounds.width);

		    	// The unfilled part is cleared first, and the clip then limits the full-size
		    	// buffer to the filled part, so the gradient stays fixed in place while the bar
		    	// grows. clipRect narrows g itself, so any later drawing on g is clipped too.
		    	g.setColor( getBackground());
		    	g.fillRect( l, 0, bounds.width-l, bounds.height);

		    	g.clipRect(0,0,l, bounds.height);

				g.drawImage( buffer, 0, 0, null);
			}
			else
			{
				int l = Normalizer.normalizeUp( min, max, val, 0, bounds.height);

		    	g.setColor( getBackground());
		    	g.fillRect( 0, 0, bounds.width, bounds.height-l);

				g.clipRect(0,bounds.height-l,bounds.width,l);

				g.drawImage( buffer, 0, 0, null);
			}
		}
    }





/**	  Flushes the display buffer when the gauge is resized.
@param  event  a ComponentEvent passed into the gauges method
*/


    protected void processComponentEvent( ComponentEvent event)
    {
    	int id = event.getID();

 		// Only resizing invalidates the buffer; moves and visibility changes keep it.
 		if (id == ComponentEvent.COMPONENT_RESIZED)
			flushBuffer();

        // The superclass call still delivers the event to any registered listeners.
        super.processComponentEvent( event);
    }





/**	 Handle serialization of data
@param  in  serialized data to be parsed
*/


	private void readObject(ObjectInputStream in)
	{
		try
		{
			in.defaultReadObject();
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}

		// The image fields are transient, and the buffer is rebuilt on the next paint.
		barImage = null;

		buffer = null;

		// Component events are re-enabled so that resizes still flush the buffer after
		// deserialization.
		enableEvents (AWTEvent.COMPONENT_EVENT_MASK);
	}
}
