package COM.ibm.beans.gauge;

/** <code>Background</code> describes an object on which can be rendered a 
	background fill (a <em>Fill</em>). The fill object is responsible only
	for doing whatever fills the internal area of the dial of the gauge, 
	rather than the entire face, and so is expected to be aware of the border settings
	defined for a <code>BaseGauge</code>.
	
	<p>However, for the most part writing a <code>Background</code> is freed from the 
	need to worry about the internal area of the gauge: that is computed in advance, 
	and can be reused over each call to render(); and the object's own volatile 
	state can be accurately reset using
	dispose () between calls to render ( .. ), without wiping out the fill object's 
	own settings.
	
	<p><b>Important:</b> dispose () should be called to release the
	resources held by the fill.
	
	<p><b>Important:</b> The actual parameters supplied in render(...) are intended to refer to 
	components inside the internal fill area, so the <code>Background</code>
	object must compute any external offsets for the gauge's borders itself.</p>
	*/
public interface Background
{
	/** The copyright notice for this <code>Background</code>
	*/
	static final String copyright = "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";

	
	/** render 
	@param g the graphics for the entire container
	@param x the x location of the DIAL ( internal bounds )
	@param y the y location of the DIAL ( internal bounds )
	@param w the width of the DIAL ( internal bounds )
	@param h the height of the DIAL ( internal bounds )
	*/
	void render( java.awt.Graphics g, int x, int y, int w, int h);

	/** insets
	@return an Insets instance with redular insets
	*/
	java.awt.Insets insets();
	
	/** dispose the resources for this <code>Background</code>
	*/
	void dispose();
}
