/*
 * Replaces one color with another in an image, optionally only inside a Region and within a
 * per-channel tolerance. filterImage grabs all pixels, passes each through filterRGB with x and y
 * taken from its array index, and builds a new image from the result. Matching compares only the
 * RGB bits, alpha is kept, and fully transparent pixels never change.
 */
package COM.ibm.beans.gauge;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;

class ColorExchangeFilter
{
    //____________________________________________________________________
    public static String copyright()
    {
        return  "\n\n(c) Copyright Example Corporation 1997 (1996).\n\n";
    
    } // EO copyright()
    
    /**
     * Both colors are reduced to their RGB bits, so any alpha in the arguments is ignored; a null
     * region means the whole image.
     */
    public ColorExchangeFilter(int originalColor, int replacementColor, int tolerance, Region region)
    {
        _originalColor    = originalColor &= COLORONLYMASK;
        _replacementColor = replacementColor &= COLORONLYMASK;
        _tolerance        = tolerance;
        _region           = region;
    
    } // EO ColorExchangeFilter(int, int, int, Region)
    
    /**
     * Returns null if grabbing is interrupted or aborted. Pixel i of an image 10 wide lies at x =
     * i % 10 and y = i / 10, so index 23 is x 3, y 2. Width and height are read with no observer,
     * so the image must already be loaded.
     */
    public Image filterImage(Image image)
    {
        int     width  = image.getWidth(null);
        int     height = image.getHeight(null);
        
        int[]   imageData = new int[width * height];
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, width, height, imageData, 0, width);
        
        try
        {
            grabber.grabPixels();
        }
        catch (InterruptedException e)
        {
            System.err.println("interrupted waiting for pixels!");
            return null;
        }
        
        if ((grabber.status() & ImageObserver.ABORT) != 0)
        {
            System.err.println("image fetch aborted or errored");
            return null;
        }
        
        final int length = width * height;
        
        int index = 0;
        
        for (index = 0; index < length; index++)
        {
            int color = imageData[index];
        
            imageData[index] = filterRGB(index % width, index / width, color);
        }
        
        return ImageUtils.createImage(width, height, Toolkit.getDefaultToolkit(), imageData);
    
    } // EO filterImage(Image)
    
    /**
     * For example, 0x80123456 matching the original, with replacement 0x00FF0000, becomes
     * 0x80FF0000.
     */
    public int filterRGB(int x, int y, int rgb)
    {
        int newRgb = rgb;
        
        if (isInsideRegion(x, y) && isColorForExchange(rgb))
        {
            // keep alpha, put in the replacement color
            newRgb = (rgb & ALPHAMASK) | _replacementColor;
        }
        
        return newRgb;
    
    } // EO filterRGB(int, int, int)
    
    private final boolean isInsideRegion(int x, int y)
    {
        boolean inside = true;
        
        if (_region != null)
        {
            inside = _region.contains(x, y);
        }
        
        return inside;
    
    } // EO isInsideRegion(int, int)
    
    /**
     * With tolerance 0 the RGB bits must equal the original exactly; otherwise the original is
     * split into channels and each channel is compared.
     */
    private final boolean isColorForExchange(int rgb)
    {
        // Fully transparent pixels are never exchanged
        if ((rgb & ALPHAMASK) == 0) 
        {
            return false;
        }//if
        
        // Original color?
        if (_tolerance == 0)
        {
            if ((rgb & COLORONLYMASK) == _originalColor)
            {
                return true;
            }//if
            else
            {
                return false;
            }//else
        }//if
        
        else
        {
            extractRGB(_originalColor);
            
            return checkTolerance(rgb);
        }//else
    
    } // EO isColorForExchange(int)
    
    /**
     * Each channel must lie within tolerance of the original's channel, bounds included: with
     * tolerance 10 and an original red of 100, reds from 90 to 110 pass and 111 fails.
     */
    private boolean checkTolerance(int rgb)
    {
        boolean pixelOk = false;
        int rgbRed      = extractRed(rgb);
        int rgbGreen    = extractGreen(rgb);
        int rgbBlue     = extractBlue(rgb);
        
        boolean redOk   = (red < (rgbRed - _tolerance) ? false : true)
                            & (red > (rgbRed + _tolerance) ? false : true);
        boolean greenOk = (green < (rgbGreen - _tolerance) ? false : true)
                            & (green > (rgbGreen + _tolerance) ? false : true);
        boolean blueOk  = (blue < (rgbBlue - _tolerance) ? false : true)
                            & (blue > (rgbBlue + _tolerance) ? false : true);
        
        
        if (redOk && greenOk && blueOk)
        {
            pixelOk = true;
        }
        
        return pixelOk;
    
    } // EO checkTolerance(int)
    
    /**
     * Stores the original's channels in red, green and blue for checkTolerance to read, so it must
     * run before that call.
     */
    private void extractRGB(int rgb)
    {
        red   = extractRed(rgb);
        green = extractGreen(rgb);
        blue  = extractBlue(rgb);
    
    } // EO extractRGB(int)
    
    /**
     * Masking before the shift gives 0..255; 0x00AB0000 yields 0xAB.
     */
    private int extractRed(int rgb)
    {
        return (rgb & REDMASK) >> 16;
    
    } // EO extractRed(int)
    
    private int extractGreen(int rgb)
    {
        return (rgb & GREENMASK) >> 8;
    
    } // EO extractGreen(int)
    
    private int extractBlue(int rgb)
    {
        return (rgb & BLUEMASK);
    
    } // EO extractBLue(int)
    
    
    /*
            0    8    16   24   32
            +----+----+----+----+
            |0000|0000|0000|0000|
            +----+----+----+----+
            A    R    G    B
    */
    
    private static final int ALPHAMASK      = 0xff000000;
    private static final int REDMASK        = 0x00ff0000;
    private static final int GREENMASK      = 0x0000ff00;
    private static final int BLUEMASK       = 0x000000ff;
    
    private static final int COLORONLYMASK  = 0x00ffffff;
    
    private int    _originalColor;
    private int    _replacementColor;
    private int    _tolerance;
    private Region _region;
    
    /**
     * Channels of the original color, written by extractRGB.
     */
    private int red;
    private int green;
    private int blue;
}
