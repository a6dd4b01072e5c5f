/*
 * Draws and runs the game's start menu as a custom Android view: a background picture with a
 * randomly chosen ship, a column of large menu buttons and a row of small online-service icons.
 * Touches on these are turned into new activities, dialogs or Play Games screens. Setup is lazy:
 * the first onDraw calls init, which reads the view size, decodes the bitmaps, lays out every
 * button rectangle on a 320 by 480 design grid and builds all paints, and only then are drawing
 * and touches enabled. Two layouts and color sets exist, chosen once in the constructor from the
 * package name. Flags shared by drawing and touch handling (loading, canContinue, dimmed,
 * invitationVisible) are changed from outside through public methods that call invalidate, and the
 * hosting context is cast to Activity and to Start throughout, so the view works only inside a
 * Start activity.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.games.Games;

import java.io.IOException;

/**
 * Holds no size-dependent state until the first onDraw: every rectangle, paint and drawable array
 * below stays null until init runs, so any method that uses them must not run earlier, which is
 * why setDimColor checks hintPaint first.
 */
public class StartView extends View{
    
    /**
     * Kept for resource lookups, for starting activities and for the casts to Activity and Start.
     */
    private Context context;
    private LocaleHelper loader;
    /**
     * Source for the continue check, the save status, the sound setting and the stored language.
     */
    private SaveManager saveManager;
    // 0 for the org.belnolix.SpaceSTG3 package, 1 for any other
    private int edition;
    
    /**
     * Set after init completes in the first onDraw, so init runs only once per view instance.
     */
    private boolean initialized = false;
    /**
     * False by default, so no sound plays until loadSoundSetting or the owner sets it; playSound
     * checks it again itself.
     */
    public boolean soundEnabled = false;
    
    // width and height of the view
    public int viewHeight;
    /**
     * Copied from getWidth and getHeight in init; both are 0 before that, and loadBitmaps decodes
     * nothing while either is 0.
     */
    public int viewWidth;
    /**
     * Ratio of the view size to the 320 by 480 design grid; every coordinate and text size in this
     * view is a design unit times one of these. For a 720 by 1280 view, scaleX is 2.25 and scaleY
     * is about 2.667.
     */
    public float scaleX;
    public float scaleY;
    
    // paint and color things
    private Paint strokePaint;
    private Paint loadingPaint, dimTextPaint, descPaint, glowPaint;
    Paint hintPaint;
    private Paint versionPaint, titlePaint, buttonTextPaint;
    /**
     * Built in init around design point (280, 190) with a radius of 500 design units, fading from
     * an opaque color to fully transparent and clamped beyond the radius.
     */
    private RadialGradient radialGradient = null;
    
    /**
     * Becomes true once checkContinue finds saved progress, and checkContinue never sets it back
     * to false; it swaps which of the new-game and continue buttons is highlighted and gates the
     * continue action.
     */
    public boolean canContinue = false;
    
    // buttons
    public BitmapDrawable[] buttonDrawables;
    /**
     * Both are plain rectangles; the gradient one is painted with gradientShader, so that shader
     * must exist before it is handed to the drawable's paint.
     */
    ShapeDrawable gradientDrawable;
    ShapeDrawable rectDrawable;
    /**
     * Nine-patch button backgrounds from GameAssetLoader; this view uses indexes 0 and 1, with 1
     * being the muted look given to the dimmed online buttons and to whichever of new game and
     * continue is secondary.
     */
    public NinePatchDrawable[] drawables;
    
    /**
     * Starts true, so the online-service buttons draw muted until setDimColor(true) reports a
     * connection.
     */
    private boolean dimmed = true;
    /**
     * Starts true and is cleared by onDraw after init; while true the menu is replaced by a
     * loading banner and touches are ignored. Setting it back to true before launching another
     * activity keeps a second tap from starting something else.
     */
    private boolean loading = true;
    /**
     * Set only after init, so touches cannot reach the still-null button rectangles before layout.
     */
    private boolean interactive = false;
    private int currentWallpaperNum = 0;
    private float scale = 1;
    private Paint blackPaint, borderPaint;
    private Paint moreTextPaint;
    private Paint labelPaint;
    
    private Paint overlayPaint, patternPaint;
    /**
     * Three scaled points on one horizontal line at design y 230, at design x positions 75, 160
     * and 245.
     */
    private Point p2l;
    private Point p2c;
    private Point p2r;

    /**
     * Hit areas and draw bounds of the menu, in pixels; the five small ones share one row whose
     * top is design y 385.
     */
    private RectF newGameRect, continueRect,
            achievementsRect, leaderboardRect, questsRect,
            savedGamesRect, multiplayerRect, optionsRect, moreRect;
    
    /**
     * Constructor used when the view is inflated from XML. It only creates the helpers and picks
     * the edition; nothing size-dependent happens here because the view has no size yet.
     */
    public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loader = new LocaleHelper(context);
        saveManager = new SaveManager(context);
        // compareToIgnoreCase returning 0 means the package name matches regardless of letter
        // case.
        if(this.context.getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0) {
            edition = 0;
        } else {
            edition = 1;
        }
    }
    
    /**
     * Marks saved progress as continuable and redraws. The lookup runs only while canContinue is
     * false, so once it is true a later call only invalidates.
     */
    public void checkContinue() {
        
        if(!canContinue) {
            try {
                // A positive first entry of the four-level array from loadTechnologies(true)
                // counts as a saved game; a null array or null inner level throws
                // NullPointerException, which is caught and leaves canContinue false.
                if(this.saveManager.loadTechnologies(true)[0][0][0][0]>0)
                    canContinue = true;
            } catch (NullPointerException e) {
                e.printStackTrace();
                canContinue = false;
            }
        }
        invalidate();
    }
    
    /**
     * Runs once from the first onDraw, when getWidth and getHeight carry the laid-out size. Order
     * matters: sizes and scale factors come first because loadBitmaps, the rectangles and every
     * paint use them, and buttonDrawables is filled before hintPaint because setDimColor treats a
     * non-null hintPaint as proof that the icons exist.
     */
    private void init() {
        this.viewHeight = this.getHeight();
        this.viewWidth = this.getWidth();
        this.scaleX = (float) this.viewWidth / 320;
        this.scaleY = (float) this.viewHeight / 480;
        // Needs viewWidth and viewHeight from the lines above; with either still 0 it would skip
        // decoding.
        loadBitmaps();
        
        GameAssetLoader assetLoader = new GameAssetLoader();
        
        // buttons
        buttonDrawables=assetLoader.loadGoogleIcons(context);
        drawables = assetLoader.loadNinePatches(context);
        
        // Computes canContinue before the first menu frame, so the buttons are drawn in the right
        // roles from the start.
        checkContinue();
        
        // drawing of menu items
        int mySize = (int) (47*this.scaleX);
        // Icon side and gap both come from scaleX. For scaleX 2.25, mySize is (int) 105.75 = 105
        // and myGap is (int) 13.5 = 13.
        int myGap = (int) (6*this.scaleX);
        if(edition == 0) {
            // First edition: 280 by 56 design-unit buttons spaced 60 apart from design y 122. At
            // scaleX 2.25 the new-game rectangle spans x 45 to 675.
            newGameRect = new RectF(
            (int) (20*this.scaleX), (int) (122*this.scaleY),
            (int) (300*this.scaleX), (int) (178*this.scaleY));
            continueRect = new RectF(
            (int) (20*this.scaleX), (int) (182*this.scaleY),
            (int) (300*this.scaleX), (int) (238*this.scaleY));
            multiplayerRect = new RectF(
            (int) (20*this.scaleX), (int) (242*this.scaleY),
            (int) (300*this.scaleX), (int) (298*this.scaleY));
            optionsRect = new RectF(
            (int) (20*this.scaleX), (int) (302*this.scaleY),
            (int) (300*this.scaleX), (int) (358*this.scaleY));
            // The more button is two icons plus one gap wide; its right edge is 2*mySize+myGap
            // measured from the view's left edge. With the numbers above its left edge is (int)
            // 11.25 = 11 and its right edge 223.
            moreRect = new RectF(
            (int) (5*this.scaleX), (int) (385*this.scaleY),
            mySize+mySize+myGap, (int) (385*this.scaleY+mySize));
        } else {
            // Second edition: narrower 240 by 41 design-unit buttons spaced 50 apart from design y
            // 142.
            newGameRect = new RectF(
            (int) (40*this.scaleX), (int) (142*this.scaleY),
            (int) (280*this.scaleX), (int) (183*this.scaleY));
            continueRect = new RectF(
            (int) (40*this.scaleX), (int) (192*this.scaleY),
            (int) (280*this.scaleX), (int) (233*this.scaleY));
            multiplayerRect = new RectF(
            (int) (40*this.scaleX), (int) (242*this.scaleY),
            (int) (280*this.scaleX), (int) (283*this.scaleY));
            optionsRect = new RectF(
            (int) (40*this.scaleX), (int) (292*this.scaleY),
            (int) (280*this.scaleX), (int) (333*this.scaleY));
            moreRect = new RectF(
            (int) (5*this.scaleX), (int) (385*this.scaleY),
            mySize+mySize+myGap, (int) (385*this.scaleY+mySize));
        }
        
        
        // Each icon starts one gap after the previous right edge and is mySize wide, all on the
        // same row. Continuing the example: achievements 236 to 341, leaderboard 354 to 459,
        // quests 472 to 577 and saved games 590 to 695, inside a 720 px wide view.
        achievementsRect = new RectF(moreRect.right+myGap, (int) (385*this.scaleY),
                moreRect.right+myGap+mySize, (int) (385*this.scaleY+mySize));
        leaderboardRect = new RectF(achievementsRect.right+myGap, (int) (385*this.scaleY),
                achievementsRect.right+myGap+mySize, (int) (385*this.scaleY+mySize));
        questsRect = new RectF(leaderboardRect.right+myGap, (int) (385*this.scaleY),
                leaderboardRect.right+myGap+mySize, (int) (385*this.scaleY+mySize));
        savedGamesRect = new RectF(questsRect.right+myGap, (int) (385*this.scaleY),
                questsRect.right+myGap+mySize, (int) (385*this.scaleY+mySize));
        
        p2l = new Point((int)(75*this.scaleX), (int)(230*this.scaleY));
        p2c = new Point((int)(160*this.scaleX), (int)(230*this.scaleY));
        p2r = new Point((int)(245*this.scaleX), (int)(230*this.scaleY));
        
        // load font from assets
        Typeface font = Typeface.createFromAsset(this.getContext().getAssets(),
                "fonts/Orbitron Medium.ttf" );
        
        // init paints and color things
        loadingPaint = new Paint();
        // Text paints use the Orbitron asset font and scale their size with scaleX, so 15 design
        // units become 33.75 px when scaleX is 2.25.
        loadingPaint.setStyle(Paint.Style.FILL);
        if(edition == 0) {
            loadingPaint.setColor(0xffcccccc);
        } else {
            loadingPaint.setColor(0xffffffff);
        }
        loadingPaint.setTextAlign(Paint.Align.CENTER);
        loadingPaint.setAntiAlias(true);
        loadingPaint.setTypeface(font);
        loadingPaint.setTextSize(15 * scaleX);
        // The shadow blur radius scales with the view, while its offset stays at 1 px.
        loadingPaint.setShadowLayer(5*scaleX, 1, 1, Color.BLACK);
        
        // The second edition draws button labels in white with a wider, farther shadow to stand
        // out on the nine-patch backgrounds.
        buttonTextPaint = new Paint();
        buttonTextPaint.setStyle(Paint.Style.FILL);
        if(edition == 0) {
            buttonTextPaint.setColor(0xffcccccc);
            buttonTextPaint.setShadowLayer(5*scaleX, 1, 1, Color.BLACK);
        } else {
            buttonTextPaint.setColor(0xffffffff);
            buttonTextPaint.setShadowLayer(4*scaleX, 2, 2, Color.BLACK);
        }
        buttonTextPaint.setTextAlign(Paint.Align.CENTER);
        buttonTextPaint.setAntiAlias(true);
        buttonTextPaint.setTypeface(font);
        buttonTextPaint.setTextSize(16 * scaleX);
        
        // A SOLID blur keeps the glyph opaque and adds a blurred halo around it; this paint draws
        // the invitation marker in drawMenu.
        BlurMaskFilter glowBlur = new BlurMaskFilter( 4*scaleX, BlurMaskFilter.Blur.SOLID );
        glowPaint = new Paint();
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(0xffff0000);
        glowPaint.setTextAlign(Paint.Align.LEFT);
        glowPaint.setAntiAlias(true);
        glowPaint.setTypeface(font);
        glowPaint.setTextSize(19 * scaleX);
        glowPaint.setMaskFilter(glowBlur);
        
        // Marks whichever of new game and continue is secondary in the first edition; the second
        // setTextAlign call leaves it centered.
        dimTextPaint = new Paint();
        dimTextPaint.setStyle(Paint.Style.FILL);
        if(edition == 0) {
            dimTextPaint.setColor(Color.rgb(80, 80, 80));
        } else {
            dimTextPaint.setColor(Color.rgb(40, 40, 40));
        }
        dimTextPaint.setTextAlign(Paint.Align.LEFT);
        dimTextPaint.setTextAlign(Paint.Align.CENTER);
        dimTextPaint.setAntiAlias(true);
        dimTextPaint.setTypeface(font);
        dimTextPaint.setTextSize(14 * scaleX);
        dimTextPaint.setShadowLayer(4, 1*scaleX, 1*scaleX, Color.BLACK);
        
        // Right-aligned, so the subtitle drawn at design x 310 ends 10 design units from the right
        // edge.
        descPaint = new Paint();
        descPaint.setStyle(Paint.Style.FILL);
        descPaint.setColor(Color.rgb(160, 160, 160));
        descPaint.setAntiAlias(true);
        descPaint.setTypeface(font);
        descPaint.setTextSize(12 * scaleX);
        descPaint.setTextAlign(Paint.Align.RIGHT);
        
        moreTextPaint = new Paint();
        moreTextPaint.setStyle(Paint.Style.FILL);
        if(edition == 0) {
            moreTextPaint.setColor(Color.rgb(160, 160, 160));
        } else {
            moreTextPaint.setColor(0xffffffff);
            moreTextPaint.setShadowLayer(2, 1*scaleX, 1*scaleX, Color.BLACK);
        }
        moreTextPaint.setAntiAlias(true);
        moreTextPaint.setTypeface(font);
        moreTextPaint.setTextSize(10 * scaleX);
        moreTextPaint.setTextAlign(Paint.Align.CENTER);
        
        versionPaint = new Paint();
        versionPaint.setStyle(Paint.Style.FILL);
        versionPaint.setColor(Color.rgb(130, 130, 130));
        versionPaint.setTextAlign(Paint.Align.LEFT);
        versionPaint.setAntiAlias(true);
        versionPaint.setTypeface(font);
        versionPaint.setTextSize(9 * scaleX);
        
        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.rgb(50, 50, 50));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setAntiAlias(true);
        labelPaint.setTypeface(font);
        labelPaint.setTextSize(10 * scaleX);
        
        hintPaint = new Paint();
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setColor(Color.rgb(150, 150, 150));
        hintPaint.setTextAlign(Paint.Align.LEFT);
        hintPaint.setAntiAlias(true);
        hintPaint.setTypeface(font);
        hintPaint.setTextSize(9 * scaleX);
        
        titlePaint = new Paint();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(0xffcccccc);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(font);
        titlePaint.setTextSize(35 * scaleX);
        if(edition == 1) {
            titlePaint.setShadowLayer(5*scaleX, 1, 1, Color.BLACK);
        }
        
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.rgb(27 , 27 , 28));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(1 * scaleX);
        
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xffcccccc);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2 * scaleX);
        
        // Black at alpha 130 of 255, about half opacity; it sits behind the loading text and
        // behind every first-edition button.
        overlayPaint = new Paint();
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(Color.rgb(0, 0, 0));
        // Must follow setColor, because setColor replaces the alpha with the color's own.
        overlayPaint.setAlpha(130);
        
        blackPaint = new Paint();
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setColor(0xff000000);
        
        // drawables
        rectDrawable = new ShapeDrawable(new RectShape());
        // Vertical gradient from fully transparent at the top to black with alpha 0xCF at 45
        // design units, clamped so everything below keeps the end color. It is stored in a field
        // declared further down the class.
        gradientShader = new LinearGradient(0.0f, 0.0f, 0.0f, 45 * this.scaleY,
                new int[] { 0x0, 0xCF000000, }, null, Shader.TileMode.CLAMP);
        
        gradientDrawable = new ShapeDrawable(new RectShape());
        
        gradientDrawable.getPaint().setShader(gradientShader);
        
        // Dithering smooths the steps in the gradient's alpha ramp.
        gradientDrawable.setDither(true);
        
        radialGradient = new RadialGradient(280* scaleX, 190* scaleY, 500 * scaleX, 0xffbe5f1f, 0,
                Shader.TileMode.CLAMP);
        
        patternPaint = new Paint();
        patternPaint.setStyle(Paint.Style.FILL);
        // The pattern is decoded at its resource size and repeated on both axes, so the paint
        // tiles it over whatever area it fills.
        Bitmap pattern = BitmapFactory.decodeResource(this.context.getResources(),
        org.belnolix.EmpireSTG.R.drawable.pattern);
        BitmapShader patternShader = new BitmapShader(pattern,Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        patternPaint.setShader(patternShader);
        
        // Runs once hintPaint exists, since setDimColor does nothing before. If apiClient were null,
        // the isConnected() call would throw before the null check is reached, because && evaluates
        // left to right.
        if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient!= null){
            // Switches the icons to full color and clears dimmed when the sign-in client is
            // already connected at layout time; otherwise they stay muted.
            setDimColor(true);
        }
        
        // Applies the stored language setting after everything else is built.
        loader.applyLanguage(saveManager);
    }
    
    /**
     * Reapplies the stored language through the same LocaleHelper call that ends init.
     */
    public void refreshLanguage() {
        loader.applyLanguage(saveManager);
    }
    
    /**
     * Linear gradient built in init, shared with gradientDrawable's paint.
     */
    Shader gradientShader;
    
    @Override
    protected void onDraw(Canvas canvas) {
        
        // First draw: build everything, then leave loading mode and accept touches. Because
        // loading is cleared here, a setLoading(true) made before the first draw is overwritten.
        if (!initialized) {
            init();
            initialized = true;
            loading = false;
            interactive = true;
        }
        
        // Background first, so the menu or loading banner is drawn over it.
        drawBackground(canvas);
        
        if (!loading) {
            drawMenu(canvas);
        } else {
            // Loading banner: a translucent strip across the full design width with the loading
            // string centered in it; the second edition places it 20 design units lower to match
            // its lower buttons.
            if(edition == 0) {
                canvas.drawRect(0, 120*scaleY, 320*scaleX, 190*scaleY, overlayPaint);
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.loading), 160*scaleX,
                        160*scaleY, loadingPaint);
            } else {
                canvas.drawRect(0, 140*scaleY, 320*scaleX, 210*scaleY, overlayPaint);
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.loading), 160*scaleX,
                        180*scaleY, loadingPaint);
            }
        }
        super.onDraw(canvas);
     }
    
    public void setScale(float s) {
        this.scale = s;
    }
    
    /**
     * Static, so the decoded pictures are shared by every instance and outlive a single StartView;
     * loadBitmaps decodes only when a field is null, so recycleBitmaps must run before a fresh
     * decode, for example of another ship.
     */
    public static Bitmap menuBitmap = null, shipBitmap = null;
    
    /**
     * Draws nothing when the menu picture is missing or recycled, leaving whatever the canvas
     * already holds.
     */
    private void drawBackground(Canvas canvas) {
        // If the menu decoded but the ship decode ran out of memory, shipBitmap is null and only
        // the menu is drawn.
        if (menuBitmap != null && !menuBitmap.isRecycled()) {
            canvas.drawBitmap(menuBitmap, 0, 0, null);
            // The ship image is half the view tall and starts 50 design units above the vertical
            // middle; for a 1280 px view with scaleY about 2.667 it spans y 507 to 1147.
            if (shipBitmap != null)
                canvas.drawBitmap(shipBitmap, 0.0F, (this.viewHeight/2-50*scaleY), null);
        }
    }
    
    private int shipIndex = 1;
    /**
     * Decodes the menu picture at the full view size and a random ship at full width and half
     * height, each in its own try, so one running out of memory still lets the other load. Skips a
     * bitmap already present and does nothing while the view has no size.
     */
    public void loadBitmaps() {
        // bitmap init
        try {
            if (menuBitmap == null && viewWidth > 0 && viewHeight > 0) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                menuBitmap = BitmapFactory.decodeResource(getResources(),
                org.belnolix.EmpireSTG.R.drawable.menu);
                options.inSampleSize = calculateInSampleSize(options, viewWidth, viewHeight);
                options.inJustDecodeBounds = false;
                menuBitmap = BitmapFactory.decodeResource(getResources(),
                org.belnolix.EmpireSTG.R.drawable.menu);
                // Scaling to exactly viewWidth by viewHeight fits the picture to the view whatever
                // its aspect ratio, so drawBackground can draw it unscaled at 0, 0.
                menuBitmap = Bitmap.createScaledBitmap(menuBitmap, viewWidth, viewHeight, true);
                invalidate();
            }
        } catch (OutOfMemoryError ex) {
            // A failed decode leaves menuBitmap null, which drawBackground treats as nothing to
            // draw.
            ex.printStackTrace();
            menuBitmap = null;
            invalidate();
        }
        
        try {
            // Math.random() times 6 plus 1 lies in [1, 7), and rounding yields a whole number from
            // 1 to 7, matching the seven cases of getShipResource.
            if (shipBitmap == null && viewWidth > 0 && viewHeight > 0) {
                // pick one of the seven ship pictures at random
                shipIndex = (int) Math.round(Math.random() * (7-1) + 1);
                final BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = true;
                shipBitmap = BitmapFactory.decodeResource(getResources(), getShipResource(shipIndex));
                options2.inSampleSize = calculateInSampleSize(options2, viewWidth, viewHeight/2);
                options2.inJustDecodeBounds = false;
                shipBitmap = BitmapFactory.decodeResource(getResources(), getShipResource(shipIndex));
                // Half height matches the offset in drawBackground, which places the ship in the
                // lower half, raised by 50 design units.
                shipBitmap = Bitmap.createScaledBitmap(shipBitmap, viewWidth, viewHeight/2, true);
            }
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            shipBitmap = null;
            invalidate();
        }
    }
    
    /**
     * Maps ship numbers 1 to 7 to their drawable resource ids; any other number returns 1.
     */
    private int getShipResource(int i) {
        int r = 1;
        switch(i) {
            case 1: r = org.belnolix.EmpireSTG.R.drawable.menu_ship1; break;
            case 2: r = org.belnolix.EmpireSTG.R.drawable.menu_ship2; break;
            case 3: r = org.belnolix.EmpireSTG.R.drawable.menu_ship3; break;
            case 4: r = org.belnolix.EmpireSTG.R.drawable.menu_ship4; break;
            case 5: r = org.belnolix.EmpireSTG.R.drawable.menu_ship5; break;
            case 6: r = org.belnolix.EmpireSTG.R.drawable.menu_ship6; break;
            case 7: r = org.belnolix.EmpireSTG.R.drawable.menu_ship7; break;
            default: r = 1; break;
        }
        return r;
    }
    
    /**
     * Frees the pixel memory of both shared bitmaps and nulls the fields, so drawBackground stops
     * drawing them and the next loadBitmaps decodes again. Since the fields are static, this
     * affects every StartView.
     */
    public void recycleBitmaps() {
        if (menuBitmap != null) {
            menuBitmap.recycle();
            menuBitmap = null;
        }
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
    }
    
    /**
     * Returns the largest power of two that keeps half the source size above the request on both
     * axes, read from outWidth and outHeight. Example: a 2000 by 3000 source for 720 by 1280 gives
     * halves 1000 and 1500; both exceed the request at 1, so the value becomes 2, then 750 is not
     * above 1280 and it stops at 2. When both dimensions already fit, including when they are 0,
     * the result is 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
        if (height > reqHeight || width > reqWidth) {
            
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // Doubling keeps the value a power of two: 1, 2, 4 and so on.
                inSampleSize *= 2;
            }
        }
        
        return inSampleSize;
    }
    
    /**
     * Draws buttons, labels, icons and the invitation marker over the background; it is called
     * only after init has built the rectangles, paints and drawables.
     */
    private void drawMenu(Canvas canvas) {
        // First edition: every button is a translucent black box, with the title and subtitle
        // strings above them.
        if(edition == 0) {
            canvas.drawRoundRect(newGameRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(continueRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(multiplayerRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(optionsRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(moreRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(achievementsRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(leaderboardRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(questsRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawRoundRect(savedGamesRect, 0.0F, 0.0F, overlayPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.app_name), scaleX*10,
                    50*scaleY, titlePaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.app_name_desc),
                    310*scaleX, 70*scaleY, descPaint);
        } else {
            // Second edition: nine-patch backgrounds. One drawable object serves several buttons,
            // so its bounds are set right before each draw; without that it would draw at the
            // previous button's bounds.
            if(canContinue) {
                // With a saved game, continue gets the normal background [0] and new game the
                // muted one [1]; without one the roles swap.
                drawables[1].setBounds((int) this.newGameRect.left, (int) this.newGameRect.top, (int) this.newGameRect.right, (int) this.newGameRect.bottom);
                drawables[1].draw(canvas);
                drawables[0].setBounds((int) this.continueRect.left, (int) this.continueRect.top, (int) this.continueRect.right, (int) this.continueRect.bottom);
                drawables[0].draw(canvas);
            } else {
                drawables[0].setBounds((int) this.newGameRect.left, (int) this.newGameRect.top, (int) this.newGameRect.right, (int) this.newGameRect.bottom);
                drawables[0].draw(canvas);
                drawables[1].setBounds((int) this.continueRect.left, (int) this.continueRect.top, (int) this.continueRect.right, (int) this.continueRect.bottom);
                drawables[1].draw(canvas);
            }
            drawables[0].setBounds((int) this.optionsRect.left, (int) this.optionsRect.top, (int) this.optionsRect.right, (int) this.optionsRect.bottom);
            drawables[0].draw(canvas);
            drawables[0].setBounds((int) this.moreRect.left, (int) this.moreRect.top, (int) this.moreRect.right, (int) this.moreRect.bottom);
            drawables[0].draw(canvas);
            // Online buttons get the normal background when connected and the muted one while
            // dimmed; options and more are always normal.
            if(!dimmed) {
                drawables[0].setBounds((int) this.multiplayerRect.left, (int) this.multiplayerRect.top, (int) this.multiplayerRect.right, (int) this.multiplayerRect.bottom);
                drawables[0].draw(canvas);
                drawables[0].setBounds((int) this.achievementsRect.left, (int) this.achievementsRect.top, (int) this.achievementsRect.right, (int) this.achievementsRect.bottom);
                drawables[0].draw(canvas);
                drawables[0].setBounds((int) this.leaderboardRect.left, (int) this.leaderboardRect.top, (int) this.leaderboardRect.right, (int) this.leaderboardRect.bottom);
                drawables[0].draw(canvas);
                drawables[0].setBounds((int) this.questsRect.left, (int) this.questsRect.top, (int) this.questsRect.right, (int) this.questsRect.bottom);
                drawables[0].draw(canvas);
                drawables[0].setBounds((int) this.savedGamesRect.left, (int) this.savedGamesRect.top, (int) this.savedGamesRect.right, (int) this.savedGamesRect.bottom);
                drawables[0].draw(canvas);
            } else {
                drawables[1].setBounds((int) this.multiplayerRect.left, (int) this.multiplayerRect.top, (int) this.multiplayerRect.right, (int) this.multiplayerRect.bottom);
                drawables[1].draw(canvas);
                drawables[1].setBounds((int) this.achievementsRect.left, (int) this.achievementsRect.top, (int) this.achievementsRect.right, (int) this.achievementsRect.bottom);
                drawables[1].draw(canvas);
                drawables[1].setBounds((int) this.leaderboardRect.left, (int) this.leaderboardRect.top, (int) this.leaderboardRect.right, (int) this.leaderboardRect.bottom);
                drawables[1].draw(canvas);
                drawables[1].setBounds((int) this.questsRect.left, (int) this.questsRect.top, (int) this.questsRect.right, (int) this.questsRect.bottom);
                drawables[1].draw(canvas);
                drawables[1].setBounds((int) this.savedGamesRect.left, (int) this.savedGamesRect.top, (int) this.savedGamesRect.right, (int) this.savedGamesRect.bottom);
                drawables[1].draw(canvas);
            }
        }
        // First edition: labels 8 design units above each rectangle's center, version line under
        // the title. Second edition: labels 2 design units below center, version near the top.
        if(edition == 0) {
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.versiontext)+" "+context.getString(org.belnolix.EmpireSTG.R.string.version), scaleX*10, 68*scaleY,
                    versionPaint);
            // Whichever of new game and continue is secondary is drawn in dimTextPaint, matching
            // the background swap of the other edition.
            if(canContinue) {
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.newgame),
                        this.newGameRect.centerX(),
                        this.newGameRect.centerY() - 8*this.scaleY, dimTextPaint);
            } else {
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.newgame),
                        this.newGameRect.centerX(),
                        this.newGameRect.centerY() - 8*this.scaleY, buttonTextPaint);
            }
            if(canContinue) {
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.continuee),
                        this.continueRect.centerX(),
                        this.continueRect.centerY() - 8*this.scaleY, buttonTextPaint);
            } else {
                canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.continuee),
                        this.continueRect.centerX(),
                        this.continueRect.centerY() - 8*this.scaleY, dimTextPaint);
            }
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.multiplayer),
                    this.multiplayerRect.centerX(),
                this.multiplayerRect.centerY() - 8*this.scaleY, buttonTextPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.options),
                    this.optionsRect.centerX(),
                this.optionsRect.centerY() - 8*this.scaleY, buttonTextPaint);
        } else {
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.version), scaleX*10, 15*scaleY,
                    versionPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.newgame),
                    this.newGameRect.centerX(), this.newGameRect.centerY() + 2*this.scaleY, buttonTextPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.continuee),
                    this.continueRect.centerX(), this.continueRect.centerY() + 2*this.scaleY, buttonTextPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.multiplayer),
                    this.multiplayerRect.centerX(), this.multiplayerRect.centerY() + 2*this.scaleY, buttonTextPaint);
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.options),
                    this.optionsRect.centerX(), this.optionsRect.centerY() + 2*this.scaleY, buttonTextPaint);
        }
        // Icon order is achievements [0], leaderboard [1], quests [3], saved games [2]; each is
        // inset inside its square by its own horizontal and vertical margin in design units.
        buttonDrawables[0].setBounds((int) (this.achievementsRect.left + 10*this.scaleX), (int) (this.achievementsRect.top + 5*this.scaleY), 
                (int) (this.achievementsRect.right - 10*this.scaleX), (int) (this.achievementsRect.bottom - 5*this.scaleY));
        buttonDrawables[0].draw(canvas);
        buttonDrawables[1].setBounds((int) (this.leaderboardRect.left + 6*this.scaleX), (int) (this.leaderboardRect.top + 10*this.scaleY), 
                (int) (this.leaderboardRect.right - 6*this.scaleX), (int) (this.leaderboardRect.bottom - 10*this.scaleY));
        buttonDrawables[1].draw(canvas);
        buttonDrawables[3].setBounds((int) (this.questsRect.left + 12*this.scaleX), (int) (this.questsRect.top + 7*this.scaleY), 
                (int) (this.questsRect.right - 12*this.scaleX), (int) (this.questsRect.bottom - 7*this.scaleY));
        buttonDrawables[3].draw(canvas);
        buttonDrawables[2].setBounds((int) (this.savedGamesRect.left + 6*this.scaleX), (int) (this.savedGamesRect.top + 10*this.scaleY), 
                (int) (this.savedGamesRect.right - 6*this.scaleX), (int) (this.savedGamesRect.bottom - 10*this.scaleY));
        buttonDrawables[2].draw(canvas);
        // The more label is centered in moreRect and nudged down 3 or 1 design units depending on
        // edition.
        if(edition == 0) {
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.more),
                    this.moreRect.centerX(), this.moreRect.centerY()
                    + 3 * this.scaleY, moreTextPaint);
        } else {
            canvas.drawText(context.getString(org.belnolix.EmpireSTG.R.string.more),
                    this.moreRect.centerX(), this.moreRect.centerY()
                    + 1 * this.scaleY, moreTextPaint);
        }
        // Marker 20 design units left of the multiplayer button's right edge, shown while an
        // invitation is pending.
        if (invitationVisible) {
            canvas.drawText("!", this.multiplayerRect.right - 20*this.scaleX,
                    this.multiplayerRect.centerY() + 7*this.scaleY, glowPaint);
        }
    }

    // set while an invitation waits; the multiplayer button then carries the glowing marker
    boolean invitationVisible = false;
    
    /**
     * Shows or hides the marker and redraws.
     */
    public void setInvitationVisible(boolean visible) {
        this.invitationVisible = visible;
        invalidate();
    }
    
    /**
     * Toggles the loading banner and, through onTouchEvent's check, whether touches are handled,
     * then redraws.
     */
    public void setLoading(boolean l) {
        this.loading = l;
        invalidate();
    }
    
    /**
     * Acts only on ACTION_DOWN, and not at all while loading or before init. Regions are tested in
     * a fixed order with strict comparisons, so a point exactly on an edge hits nothing and the
     * first matching region wins. Every path returns the result of super.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!loading && interactive) {
            final int action = e.getAction();
            final int x = (int) e.getX();
            final int y = (int) e.getY();
            if (action == MotionEvent.ACTION_DOWN) {
                if (x > continueRect.left && x < continueRect.right
                && y > continueRect.top && y < continueRect.bottom) {
                    // Continue
                    if(canContinue) {
                        // Sound plays first, and setLoading(true) comes before the save status is
                        // read, so further taps are ignored from here on.
                        if (soundEnabled) {
                            playSound(org.belnolix.EmpireSTG.R.raw.niewidz);
                        }
                        setLoading(true);
                        // Only the three status values listed open Planet, and the value is passed
                        // through as the status extra. overridePendingTransition(0,0) has to
                        // follow startActivity directly to suppress the switch animation.
                        int saveStatus = saveManager.loadContinueStatus();
                        if (saveStatus == 12 || saveStatus == 22 || saveStatus == 32) {
                            Intent continueIntent = new Intent(context, Planet.class);
                            continueIntent.putExtra("status", saveStatus);
                            continueIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            context.startActivity(continueIntent);
                            ((Activity)context).overridePendingTransition(0,0);
                        }
                    }
                } else if (x > newGameRect.left && x < newGameRect.right
                && y > newGameRect.top && y < newGameRect.bottom) {
                    // New Game
                    if (soundEnabled) {
                        playSound(org.belnolix.EmpireSTG.R.raw.enter);
                    }
                    // With a saved game, starting over goes through Dialog3Fragment instead of
                    // launching Planet; without one, Planet opens with status 11.
                    if(canContinue) {
                        showNewGameDialog();
                    } else {
                        setLoading(true);
                        Intent newGameIntent = new Intent(context, Planet.class);
                        newGameIntent.putExtra("status", 11);
                        newGameIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        context.startActivity(newGameIntent);
                        ((Activity)context).overridePendingTransition(0,0);
                    }
                } else if (x > multiplayerRect.left && x < multiplayerRect.right
                && y > multiplayerRect.top && y < multiplayerRect.bottom) {
                    // Multiplayer
                    if (soundEnabled) {
                        playSound(org.belnolix.EmpireSTG.R.raw.enter);
                    }
                    // Multiplayer needs a network first and then a connected Play Games client;
                    // without a network a toast is shown, and without a connection the sign-in
                    // dialog.
                    if (isOnline()){
                        if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient != null){
                            // a waiting invitation is joined through the inbox, once
                            startMultiplayer(invitationVisible);
                            // Clears the marker after its value has gone to startMultiplayer, so a
                            // pending invitation is acted on once.
                            setInvitationVisible(false);
                        }else
                            showSignInDialog();
                    }else{
                        showToast(getResources().getString(org.belnolix.EmpireSTG.R.string.signin_failure));
                    }
                } else if (x > optionsRect.left && x < optionsRect.right
                && y > optionsRect.top && y < optionsRect.bottom) {
                    // Options
                    if (soundEnabled) {
                        playSound(org.belnolix.EmpireSTG.R.raw.enter);
                    }
                    Intent optionsIntent = new Intent(context, Opcje.class);
                    // The connection state goes to Opcje under the key "singedIn", which Opcje
                    // must read with the same spelling; the result returns to Start's
                    // onActivityResult under requestCodeSignIn.
                    optionsIntent.putExtra("singedIn", ((Start)context).apiClient.isConnected());
                    optionsIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ((Activity)context).startActivityForResult(optionsIntent, Start.requestCodeSignIn);
                    ((Activity)context).overridePendingTransition(0,0);
                } else if (x > moreRect.left && x < moreRect.right
                && y > moreRect.top && y < moreRect.bottom) {
                    // More
                    if (soundEnabled) {
                        playSound(org.belnolix.EmpireSTG.R.raw.enter);
                    }
                    // More opens Dialog4Fragment with no connection check.
                    showMoreDialog();
                } else if (x > achievementsRect.left && x < achievementsRect.right
                && y > achievementsRect.top && y < achievementsRect.bottom) {
                    // Achievements
                    if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient != null){
                        // Play Games screens open through startActivityForResult, so their results
                        // reach Start under its own request codes; without a connection the
                        // sign-in dialog appears instead.
                        if (soundEnabled) {
                            playSound(org.belnolix.EmpireSTG.R.raw.enter);
                        }
                        ((Activity)context).startActivityForResult(
                        Games.Achievements.getAchievementsIntent(((Start)context).apiClient), Start.requestCodeAchievements);
                    }else{
                        showSignInDialog();
                    }
                } else if (x > leaderboardRect.left && x < leaderboardRect.right
                && y > leaderboardRect.top
                && y < leaderboardRect.bottom) {
                    // Leaderboard
                    if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient != null){
                        // The leaderboard id is read from a string resource.
                        if (soundEnabled) {
                            playSound(org.belnolix.EmpireSTG.R.raw.enter);
                        }
                        ((Activity)context).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                        ((Start)context).apiClient, getResources().getString(
                        org.belnolix.EmpireSTG.R.string.leaderboard_experience)), Start.requestCodeLeaderboard);
                    }else{
                        showSignInDialog();
                    }
                } else if (x > questsRect.left && x < questsRect.right
                && y > questsRect.top && y < questsRect.bottom) {
                    // Quests
                    if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient != null){
                        // Quests and saved games check the connection first and the network
                        // second, the reverse of the multiplayer branch.
                        if (isOnline()){
                            if (soundEnabled) {
                                playSound(org.belnolix.EmpireSTG.R.raw.enter);
                            }
                            showQuests();
                        }else{
                            showToast(getResources().getString(org.belnolix.EmpireSTG.R.string.signin_failure));
                        }
                    }else{
                        showSignInDialog();
                    }
                } else if (x > savedGamesRect.left && x < savedGamesRect.right
                && y > savedGamesRect.top && y < savedGamesRect.bottom) {
                    // Saved Games
                    if (((Start)context).apiClient.isConnected()&&((Start)context).apiClient != null){
                        if (isOnline()){
                            if (soundEnabled) {
                                playSound(org.belnolix.EmpireSTG.R.raw.enter);
                            }
                            // After the title come: allow adding a new snapshot, allow deleting,
                            // and list at most 500 snapshots; the result is requested with code 0.
                            Intent intent = Games.Snapshots.getSelectSnapshotIntent(
                                ((Start)context).apiClient, context.getString(
                                org.belnolix.EmpireSTG.R.string.title_saved_games), true, true, 500);
                            ((Activity)context).startActivityForResult(intent, 0);
                        }else{
                            showToast(getResources().getString(org.belnolix.EmpireSTG.R.string.signin_failure));
                        }
                    }else{
                        showSignInDialog();
                    }
                }
            }
        }
        return super.onTouchEvent(e);
    }
    
    /**
     * Launches Planet with status 41, adding join = 1 only when join is true, so a plain start
     * carries no join extra at all; loading is set first so further taps are ignored.
     */
    public void startMultiplayer(boolean join){
        setLoading(true);
        Intent i = new Intent(context, Planet.class);
        i.putExtra("status", 41);
        if(join){
            i.putExtra("join", 1);
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(i);
        ((Activity)context).overridePendingTransition(0,0);
    }
    
    /**
     * A network that is still connecting counts as online; getActiveNetworkInfo returns null when
     * there is no default network, which yields false.
     */
    public boolean isOnline(){
        ConnectivityManager connMgr = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null &&
                networkInfo.isConnectedOrConnecting());
    }
    
    /**
     * Switches the four online icons, the hint color and dimmed between muted and normal. It does
     * nothing before init because hintPaint is null until then, and init creates buttonDrawables
     * before hintPaint, so the icons exist whenever this runs.
     */
    public void setDimColor(boolean connected){
        if (hintPaint != null){
            if (!connected){
                hintPaint.setColor(Color.rgb(250, 250, 250));
                // grayscale filter for the disabled icons
                float[] grayscaleValues = new float[] {
                        0.30f, 0.30f, 0.30f, 0, 0,
                        0.30f, 0.30f, 0.30f, 0, 0,
                        0.30f, 0.30f, 0.30f, 0, 0,
                        0, 0, 0, 1, 0 };
                       // Each output color channel is 0.30 times the sum of red, green and blue,
                       // with alpha kept; a pixel (200, 100, 0) becomes (90, 90, 90).
                       ColorMatrix grayscaleMatrix = new ColorMatrix(grayscaleValues);
                // Each icon gets its own filter object built from the same matrix.
                buttonDrawables[0].setColorFilter(new ColorMatrixColorFilter(grayscaleMatrix));
                buttonDrawables[1].setColorFilter(new ColorMatrixColorFilter(grayscaleMatrix));
                buttonDrawables[2].setColorFilter(new ColorMatrixColorFilter(grayscaleMatrix));
                buttonDrawables[3].setColorFilter(new ColorMatrixColorFilter(grayscaleMatrix));
                dimmed = true;
            }else{
                // Clearing the filters with null restores the icons' own colors.
                hintPaint.setColor(Color.rgb(130, 130, 130));
                buttonDrawables[0].setColorFilter(null);
                buttonDrawables[1].setColorFilter(null);
                buttonDrawables[2].setColorFilter(null);
                buttonDrawables[3].setColorFilter(null);
                dimmed = false;
            }
            invalidate();
        }
    }
    
    /**
     * Shows a short custom toast at the bottom of the screen, built from the toast layout with the
     * text placed in its text view.
     */
    private void showToast(String text){
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View layout = inflater.inflate(org.belnolix.EmpireSTG.R.layout.toast,
        (ViewGroup) findViewById(org.belnolix.EmpireSTG.R.id.toast_layout_root));
        TextView tv = (TextView) layout.findViewById(org.belnolix.EmpireSTG.R.id.text);
        tv.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    
    /**
     * Each call creates a new dialog fragment and shows it under a fixed tag through the
     * activity's FragmentManager.
     */
    private void showNewGameDialog(){
        FragmentManager fm = ((Activity)context).getFragmentManager();
        Dialog3Fragment dialog = new Dialog3Fragment();
        dialog.show(fm, "MyDialog3");
    }
    
    private void showSignInDialog(){
        FragmentManager fm = ((Activity)context).getFragmentManager();
        SignInDialog dialog = new SignInDialog();
        dialog.show(fm, "MyDialog2");
    }
    
    private void showMoreDialog(){
        FragmentManager fm = ((Activity)context).getFragmentManager();
        Dialog4Fragment dialog = new Dialog4Fragment();
        dialog.show(fm, "MyDialog4");
    }
    
    /**
     * Plays a sound on one of two shared MediaPlayer slots in Start: slot one if it is idle,
     * otherwise slot two if it exists and is idle; if both are busy, the sound is skipped. The
     * chosen slot is stopped, reset and released before a new player is created for the resource.
     * If slot one is null, nothing plays.
     */
    private void playSound(int id) {
        if (soundEnabled) {
            if (Start.mediaPlayerOne == null) return;
            try {
                if (Start.mediaPlayerOne.isPlaying()) {
                    if (Start.mediaPlayerTwo != null && !Start.mediaPlayerTwo.isPlaying()) {
                        Start.mediaPlayerTwo.stop();
                        Start.mediaPlayerTwo.reset();
                        Start.mediaPlayerTwo.release();
                        // MediaPlayer.create returns null when it cannot prepare the resource,
                        // hence the null check before start.
                        Start.mediaPlayerTwo = MediaPlayer.create(context, id);
                        if (Start.mediaPlayerTwo != null) {
                            Start.mediaPlayerTwo.start();
                        }
                    }
                } else {
                    Start.mediaPlayerOne.stop();
                    Start.mediaPlayerOne.reset();
                    Start.mediaPlayerOne.release();
                    Start.mediaPlayerOne = MediaPlayer.create(context, id);
                    if (Start.mediaPlayerOne != null) {
                        Start.mediaPlayerOne.start();
                    }
                }
            } catch (IllegalStateException e) {
                    // On an illegal-state error, both slots are replaced by new players that are
                    // not playing.
                    Start.mediaPlayerTwo = new MediaPlayer();
                    Start.mediaPlayerOne = new MediaPlayer();
            }
        }
    }
    
    /**
     * Reads the stored sound preference into soundEnabled.
     */
    public void loadSoundSetting()
    {
        this.soundEnabled = saveManager.loadSoundEnabled();
    }
    
    /**
     * Writes the save data through StorageSaver with argument 1; an IOException is printed and
     * otherwise ignored.
     */
    public void saveToStorage() {
        StorageSaver saver = new StorageSaver(this.context);
        try {
            saver.saveGame(this.saveManager, 1);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
    
    /**
     * Opens the Play Games quests screen filtered by the three quest selector values listed, with
     * request code 0.
     */
    public void showQuests(){
       Intent intent = Games.Quests.getQuestsIntent(((Start)context).apiClient
       , new int[] { 2 , 101 , 3 });
       ((Activity)context).startActivityForResult(intent, 0);
   }
}
