/*
 * Keeps a gauge's value and range, clamped so that min <= value <= max, and moves a separate
 * displayed value toward them on a background updater thread. Setters change the current values
 * under currentvalueslock, fire property-change events outside that lock, reset the display latch
 * and call notifyGauge, which starts the updater thread or wakes it. The thread asks the active
 * synchronization for the next display value, paints it through the subclass's abstract paint,
 * stores it as the displayed value and waits for the delay the synchronization returns. Pending
 * images are tracked in a waiting list, and layout and repaint run once the last image finishes.
 */
package COM.ibm.beans.gauge;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * Also implements GaugeSynchronization, passing each call to whichever synchronization
 * getGaugeSynchronization picks.
 */
public abstract class BaseGauge extends Component implements Gauge, GaugeSynchronization, Runnable, Serializable {
    /**
     * A null synchronization falls back to an ImmediateSynchronization. initialValue is stored as
     * given, without clamping. The display values start equal to the given ones, and the closing
     * notifyGauge starts the updater thread as soon as the gauge is built.
     */
    public BaseGauge(long initialValue, long minRange, long maxRange, GaugeSynchronization synchronization) {
        super();

        setFont(font);

        if (synchronization == null) {
            defsynch = new ImmediateSynchronization();
        } else
            defsynch = synchronization;

        synchronized (currentvalueslock) {
            currentvalue        = initialValue;
            currentmin       = minRange;
            currentmax       = maxRange;
        }

        synchronized (currentdisplayvalueslock) {
            currentdisplayvalue  = currentvalue;
            currentdisplaymin = currentmin;
            currentdisplaymax = currentmax;
        }

        support = new PropertyChangeSupport(this);

        notifyGauge();

        // Component events are enabled so that processComponentEvent receives resize events.
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }
    
    public long getValue() {
        synchronized (currentvalueslock) {
            return currentvalue;
        }
    }
    
    public long value() {
        return getValue();
    }
    
    public long getMinimum() {
        synchronized (currentvalueslock) {
            return currentmin;
        }
    }
    
    public long minimum() {
        return getMinimum();
    }
    
    public long getMaximum() {
        synchronized (currentvalueslock) {
            return currentmax;
        }
    }
    
    public long maximum() {
        return getMaximum();
    }
    
    /**
     * Keeps the current value, which setValueAndRange clamps into the new range. Java monitors are
     * reentrant, so the nested lock inside that call is taken again without blocking.
     */
    public void setRange(long min, long max) {
        synchronized (currentvalueslock) {
            setValueAndRange(currentvalue, min, max);
        }
    }
    
    /**
     * Reversed bounds are swapped before the value is clamped. With value 50, min 100 and max 0,
     * the range becomes 0..100 and the value stays 50; with value 150 the stored value becomes
     * 100. Events fire only when something changed, and they fire outside the lock. The value
     * event reports the clamped value. PropertyChangeSupport drops events whose old and new values
     * are equal, so an unchanged bound sends nothing.
     */
    public void setValueAndRange(long value, long min, long max) {
        long oldmin = 0,oldmax = 0,oldval = 0,newval = 0;

        boolean sendevents = false;

        synchronized (currentvalueslock) {
            if (min > max) {
                long tmp = min;
                min = max;
                max = tmp;
            }

            if (value != currentvalue || min != currentmin || max != currentmax) {
                sendevents = true;

                oldmin = currentmin;
                currentmin = min;

                oldmax = currentmax;
                currentmax = max;

                oldval = currentvalue;
                currentvalue = value;

                if (currentvalue < min)
                    currentvalue = min;

                if (currentvalue > max)
                    currentvalue = max;

                newval = currentvalue;

                // Resetting the latch makes synchronize() wait again until the updater reports
                // that the display has reached the new values.
                displaysynchronized.reset();
            }
        }

        if (sendevents) {
            support.firePropertyChange("minimum", new Long(oldmin), new Long(min));
            support.firePropertyChange("maximum", new Long(oldmax), new Long(max));
            support.firePropertyChange("value", new Long(oldval), new Long(newval));
            notifyGauge();
        }
    }
    
    public void setValue(long newValue, long min, long max) {
        setValueAndRange(newValue, min, max);
    }
    
    /**
     * Clamps into the current range first, so with range 0..100 a call with 250 stores 100. If the
     * clamped value equals the current one, nothing fires.
     */
    public void setValue(long newValue) {
        long oldval = 0;
        boolean sendevent = false;
        
        synchronized(currentvalueslock) {
            if (newValue > currentmax)
                newValue = currentmax;
            
            if (newValue < currentmin)
                newValue = currentmin;
            
            if (newValue != currentvalue) {
                oldval = currentvalue;
                currentvalue = newValue;
                displaysynchronized.reset();
                sendevent = true;
            }
        }
        
        if (sendevent) {
            support.firePropertyChange("value", new Long(oldval), new Long(newValue));
            notifyGauge();
        }
    }
    
    public void setMinimum(long min) {
        synchronized(currentvalueslock) {
            setValueAndRange(currentvalue, min, currentmax);
        }
    }
    
    public void setMaximum(long max) {
        synchronized(currentvalueslock) {
            setValueAndRange(currentvalue, currentmin, max);
        }
    }
    
    
    /**
     * Subclasses draw value within min..max into size, which is already reduced by the background
     * insets. storeval is true when the updater thread calls. oldval, oldmin and oldmax are the
     * display values as they were before this paint.
     */
    public abstract  void paint(Graphics renderer, Dimension size, long value, long min, long max,
        boolean storeval, long oldval, long oldmin, long oldmax);
    
    /**
     * AWT paints go through paintGauge with storeval false, which redraws the stored display
     * values instead of advancing them.
     */
    public  final void paint(Graphics renderer) {
        paintGauge(renderer, false, 0, 0 ,0);
    }
    
    public final void update(Graphics renderer) {
        paint(renderer);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
    
    /**
     * An image leaves the waiting list once it has finished, failed or been aborted. When the list
     * empties it becomes null, threads in waitForImages are woken, and imagesReady lays out and
     * repaints. Returning false tells the loader that this image needs no more updates.
     */
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
        boolean stop = (infoflags & (ERROR | ABORT | ALLBITS)) != 0;
        
        synchronized(waitinglock) {
            if (stop && (waiting != null)) {
                waiting.removeElement(img);
                if (waiting.isEmpty()) {
                    waiting  = null;
                    waitinglock.notifyAll();
                    imagesReady();
                }
            }
        }
        return !stop;
    }
    
    public boolean isSynchronized(long value, long min, long max, long newvalue, long newmin, long newmax) {
        return getGaugeSynchronization().isSynchronized(value, min, max, newvalue, newmin, newmax);
    }
    
    public long nextValue(long value, long min, long max, long newvalue, long newmin, long newmax) {
        return getGaugeSynchronization().nextValue(value, min, max, newvalue, newmin, newmax);
    }
    
    public long nextValueDelay(boolean synchronizedStatus) {
        return getGaugeSynchronization().nextValueDelay(synchronizedStatus);
    }

    /**
     * Body of the updater thread: it calls runGauge until that reports finished. Any exception
     * ends the loop and clears updaterthread, so the next notifyGauge starts a new thread. The
     * Timer session is closed even on failure.
     */
    public void run() {
        try {
            Timer.openTimerSession(Thread.currentThread());

            boolean finished = false;
            while (!finished) {
                try {
                    finished = runGauge();
                } catch (Exception exc) {
                    exc.printStackTrace();
                    Thread.dumpStack();
                    finished = true;
                    updaterthread = null;
                }
            }
        } finally {
            Timer.closeTimerSession(Thread.currentThread());
        }
    }
    
    
    /**
     * The newly active synchronization is reset and the updater is woken so it uses it at once;
     * passing null reverts to the default.
     */
    public void setGaugeSynchronization(GaugeSynchronization synchronizer) {
        if (oursynch != synchronizer) {
            oursynch = synchronizer;
            getGaugeSynchronization().resetSynchronization();
            notifyGauge();
        }
    }

    public GaugeSynchronization getGaugeSynchronization() {
        if (oursynch != null)
            return oursynch;
        return defsynch;
    }
    
    public GaugeSynchronization getDefaultGaugeSynchronization() {
        return defsynch;
    }
    
    /**
     * Notifies only when no explicit synchronization is set, because otherwise the default is not
     * the one in use.
     */
    protected final void setDefaultGaugeSynchronization(GaugeSynchronization synchronizer) {
        if (synchronizer == null)
            defsynch = new ImmediateSynchronization();
        else
            defsynch = synchronizer;

        if (oursynch == null)
            notifyGauge();
    }
    
    public void resetSynchronization() {
        getGaugeSynchronization().resetSynchronization();
    }
    
    protected PropertyChangeSupport getSupport() {
        return support;
    }
    
    /**
     * Waits on the latch that every change resets and that runGauge sets once the display is
     * reported synchronized.
     */
    public void synchronize() {
        displaysynchronized.waitForSet();
    }
    
    public void  setBackground(Background background) {
        ourbackground = background;
        repaint();
    }
    
    public Background background() {
        return ourbackground;
    }

    public void setPreferredSize(int w, int h) {
        preferredsizex = w;
        preferredsizey = h;
    }
    
    /**
     * Takes the larger of the minimum size and the setPreferredSize values in each dimension; a
     * minimum of 40x20 with a preferred 30x50 gives 40x50.
     */
    public final Dimension getPreferredSize() {
        Dimension minsize = getMinimumSize();
        
        minsize.width = Math.max(minsize.width, preferredsizex);
        minsize.height = Math.max(minsize.height, preferredsizey);
        
        return minsize;
    }
    
    public static String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\n\n(c) Copyright Example Corp. 1997 (1996). All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    
    /**
     * Holding the lock makes reading the value and writing the sum one step relative to other
     * setters; setValue clamps the sum into range.
     */
    public void adjustValue(long value) {
        synchronized(currentvalueslock) {
            setValue(currentvalue + value);
        }
    }

    public boolean areImagesReady() {
        synchronized (waitinglock) {
            return waiting == null;
        }
    }
    
    /**
     * Blocks until imageUpdate empties the waiting list; interrupts are ignored and the wait
     * resumes.
     */
    protected void waitForImages() {
        synchronized (waitinglock) {
            while (waiting != null) {
                try {
                    waitinglock.wait(0);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
    
    protected void imagesReady() {
        Container parent = getParent();
        if (parent != null)
            parent.doLayout();
        repaint();
    }
    
    protected void addImages(Image[] images) {
        synchronized (waitinglock) {
            for (int i = 0; i < images.length; i++)
                addImage(images[i]);
        }
    }

    /**
     * prepareImage starts loading with this gauge as observer. Only images not yet fully loaded
     * join the list, with no duplicates, and the list is created lazily, so null means nothing is
     * pending.
     */
    protected void addImage(Image image) {
        synchronized (waitinglock) {
            if (!prepareImage(image, this)) {
                if (waiting == null)
                    waiting  = new Vector();
                
                if (!waiting.contains(image))
                    waiting.addElement(image);
            }
        }
    }

    public boolean isImageReady(Image image) {
        synchronized (waitinglock) {
            return(waiting == null || ! waiting.contains(image));
        }
    }

    /**
     * hasPeer gates paintGauge so that nothing is drawn before the component is displayable.
     */
    public void addNotify() {
        super.addNotify();
        hasPeer = true;
    }

    public void removeNotify() {
        super.removeNotify();
        hasPeer = false;
    }
    
    /**
     * Transient locks, the image list and the background are recreated here, and a saved size is
     * restored as the preferred size. notifyGauge then starts a fresh updater thread, because
     * threads are not serialized.
     */
    private void readObject(ObjectInputStream in) {
        try {
            in.defaultReadObject();
        } catch (Exception exc) {
            System.out.println(exc.toString());
        }

        if (currentsize != null)
            setPreferredSize(currentsize.width, currentsize.height);

        updaterlock = new Object();
        ourbackground = null;
        waitinglock  = new Object();
        waiting   = null;

        currentvalueslock = new Object();
        currentdisplayvalueslock = new Object();

        notifyGauge();
    }

    /**
     * One updater step: copy both value sets under their own locks, ask for the next display
     * value, clamp it, then paint and store it. The current values are read again after painting,
     * so isSynchronized sees changes made during the paint. A delay of 0 waits through
     * Timer.waitUntil with 10000, and its result ends the thread. A positive delay repeats
     * waitUntil until it returns true. A negative delay returns at once for the next step.
     */
    private boolean runGauge() {
        boolean finished = false;
        
        long currentval,minval, maxval;
        long dispval, dispmin, dispmax;
        long nextval, nextmin, nextmax;

    
        synchronized (currentvalueslock) {
            currentval         = currentvalue;      
            minval          = currentmin;
            maxval          = currentmax;
        }

        synchronized (currentdisplayvalueslock) {
            dispval        = currentdisplayvalue;      
            dispmin        = currentdisplaymin;
            dispmax        = currentdisplaymax;
        }

        nextval = nextValue(currentval, minval, maxval, dispval, dispmin, dispmax);

        nextmin = minval;
        nextmax = maxval;

        // The next display range is the current range, so a next value of 120 with range 0..100 is
        // drawn as 100.
        if (nextval > nextmax)
            nextval = nextmax;

        if (nextval < nextmin)
            nextval = nextmin;

        paintGauge(null, true, nextval, nextmin, nextmax);

        synchronized (currentvalueslock) {
            currentval         = currentvalue;      
            minval          = currentmin;
            maxval          = currentmax;
        }

        synchronized(updaterlock) {
            boolean syncd = isSynchronized(currentval, minval, maxval, nextval, nextmin, nextmax);

            if (syncd) 
                displaysynchronized.set();
                
            long nextdelay = nextValueDelay(syncd);

            if (nextdelay == 0){
                try{
                    finished = Timer.waitUntil(Thread.currentThread(), 10000, updaterlock);
                } catch (InterruptedException ignored){
                }
            } else if (nextdelay > 0) {
                boolean interrupted = false;
                while (!interrupted){
                    try{
                        interrupted = Timer.waitUntil(Thread.currentThread(), nextdelay, updaterlock);
                    } catch (InterruptedException exception){
                    }
                }
            }

            if (finished)
                updaterthread = null;
        }

        return finished;
    }

    /**
     * Draws only with a peer, a non-empty size and visibility. A null renderer means the updater
     * called, so this method takes its own Graphics and disposes of it. With a background, size
     * shrinks by the insets and the origin moves inside them: 200x100 with insets of 5 on every
     * side gives the subclass 190x90 at offset 5,5. With storeval true the given values are stored
     * even when nothing could be drawn.
     */
    private void paintGauge(Graphics renderer, boolean storeval, long dispval, long dispmin, long dispmax) {
        Dimension size = getSize();

        if (hasPeer && size.height > 0 && size.width > 0 && isVisible()) {
            // graphics obtained here must be disposed here
            boolean renturned = renderer == null;

            if (renturned)
                renderer = getGraphics();

            if (ourbackground != null)  {
                Color oldcolor = renderer.getColor();
                renderer.setColor(getBackground());
                ourbackground.render(renderer, 0, 0, size.width, size.height);
                renderer.setColor(oldcolor);

                Insets insets    = ourbackground.insets();
                size.width          -= insets.left + insets.right;
                size.height         -= insets.top  + insets.bottom;

                renderer.clipRect(insets.left, insets.top, size.width, size.height);
                renderer.translate(insets.left, insets.top);
            } 

            long olddispval,olddispmin,olddispmax;

            synchronized (currentdisplayvalueslock) {
                olddispval        = currentdisplayvalue;
                olddispmin        = currentdisplaymin;
                olddispmax        = currentdisplaymax;

                if (!storeval) {
                    dispval = currentdisplayvalue;
                    dispmin = currentdisplaymin;
                    dispmax = currentdisplaymax;
                }
            }

            try {
                paint(renderer, size, dispval, dispmin, dispmax, storeval, olddispval, olddispmin, olddispmax);
            } catch (Exception exception) {
            }

            if (renturned && renderer != null) {
                renderer.dispose();
                renderer = null;
            }
        }

        if (storeval) {
            synchronized (currentdisplayvalueslock) {
                currentdisplayvalue     = dispval;
                currentdisplaymin    = dispmin;
                currentdisplaymax    = dispmax;
            }
        }
    }

    /**
     * Records the size on resize; the field is serialized, and readObject restores it as the
     * preferred size.
     */
    protected void processComponentEvent(ComponentEvent evt) {
        if (evt.getID() == ComponentEvent.COMPONENT_RESIZED) {
            currentsize = getSize();
        }
        super.processComponentEvent(evt);
    }

    /**
     * Releases the synchronizations, background and image list and interrupts the updater thread.
     * The locks become null, so the other locking methods fail if called afterwards.
     */
    public void dispose() {
        synchronized (currentdisplayvalueslock) {
            currentdisplayvalueslock = null;
        }

        synchronized (currentvalueslock) {
            currentvalueslock = null;
        }

        if (defsynch != null) {
            defsynch.resetSynchronization();
            defsynch = null;
        }

        if (oursynch != null) {
            oursynch.resetSynchronization();
            oursynch = null;
        }

        displaysynchronized = null;

        if (ourbackground != null) {
            ourbackground.dispose();
            ourbackground = null;
        }

        synchronized (waitinglock) {
            if (waiting != null) {
                waiting.removeAllElements();
                waiting  = null;
            }
            waitinglock  = null;
        }

        synchronized (updaterlock) {
            if (updaterthread != null) {
                updaterthread.interrupt();
                updaterthread = null;
            }

            updaterlock = null;
        }
    }

    
    /**
     * Starts the updater thread on first use or after it has ended; otherwise wakes it from its
     * wait on updaterlock so it takes the next step promptly.
     */
    private void notifyGauge() {
        synchronized(updaterlock) {
            if (updaterthread == null) {
                updaterthread = new Thread(null, this);
                updaterthread.start();
            } else {
                updaterlock.notifyAll();
            }
        }
    }
    
    /**
     * Set by the updater when the display matches the current values, and reset by every change.
     */
    private Latch displaysynchronized = new Latch();
    private transient   Thread updaterthread;
    private transient   Object updaterlock = new Object();

    private PropertyChangeSupport    support;

    /**
     * An explicit override; defsynch is used whenever this is null.
     */
    private GaugeSynchronization oursynch;
    private GaugeSynchronization defsynch;

    private transient Background ourbackground;

    private transient Vector     waiting;
    private transient Object     waitinglock  = new Object();


    /**
     * Current value and range, guarded by currentvalueslock.
     */
    private long currentvalue;
    private long currentmin;
    private long currentmax;

    private Dimension currentsize;

    private transient Object currentvalueslock  = new Object();

    private transient Object currentdisplayvalueslock  = new Object();

    /**
     * Last value and range stored by the updater, guarded by currentdisplayvalueslock; they can
     * differ from the current values until the updater catches up.
     */
    private long currentdisplayvalue;
    private long currentdisplaymin;
    private long currentdisplaymax;


    /**
     * Lower bounds for getPreferredSize, zero until setPreferredSize is called.
     */
    private int preferredsizex;
    private int preferredsizey;

    private boolean hasPeer = false;

    private static final boolean     trace        = false;
    private static        Font       font        = new Font("Dialog", Font.PLAIN, 12);
}
