/*
 * Randomly cuts a 100 by 100 square into a target number of rectangular pieces, each holding its
 * own left, top, size and four local corners. fillPieces drives the work recursively: its first
 * call splits the whole square in two and rotates that pair about the square's centre. Each later
 * call picks an existing piece, removes it and splits it in two, until the list reaches the count
 * given to the constructor. chooseSplit stores the piece being cut in the parent field, which
 * every split method reads, so it must run right before them. Once there are more than four
 * pieces, pickPiece skips pieces below a shrinking minimum size.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PieceLayout {
    /**
     * Target number of pieces. Small layouts (4 or fewer) also get their own size ranges and a
     * random split direction.
     */
    private int count;
    private Random random = new Random();
    /**
     * Current layout, rebuilt by fillPieces at level 0 and grown one piece at a time afterwards.
     */
    private List<Point> pieces = new ArrayList<>();
    private float spacing = 0.0F;
    /**
     * Rejected picks since the last reset; when it reaches the piece count, pickPiece lowers
     * minSize.
     */
    private int retries = 0;
    /**
     * Piece being split, set by chooseSplit and read by every split method for its origin and
     * size.
     */
    private Point parent;
    /**
     * Index of the previous pick, which randomIndex refuses to return; it starts at 0, so the
     * first pick never takes index 0.
     */
    private int lastIndex;
    /**
     * Smallest width and height, in square units, a piece may have to be picked once more than
     * four pieces exist.
     */
    private int minSize;

    /**
     * Scratch coordinates of the piece being rotated; normalizeBounds reads and clears them, so
     * they hold one piece at a time.
     */
    List<Float> xs = new ArrayList<>();
    List<Float> ys = new ArrayList<>();

    /**
     * The difficulty is an integer divisor, so zero throws ArithmeticException. Example with 4:
     * spacing is 10000 / 4 = 2500 in integer arithmetic, times 2.7 gives 6750, and minSize is
     * Math.round(72.5) = 73.
     */
    public PieceLayout(int difficulty){
        count = difficulty;
        spacing = 10000 / difficulty * 2.7f;
        minSize = Math.round(290.0F / difficulty);
    }

    /**
     * Returns the shared pieces list itself. Trace with count 3: level 0 splits the square into
     * two and rotates them; since 2 < 3, level 1 removes one piece and splits it into two, giving
     * 3 and ending the recursion. Each later split adds exactly one piece net, so any count of 2
     * or more is met exactly.
     */
    protected List<Point> fillPieces(int level){
        if (level == 0){
            pieces.clear();
            Point h = new Point();
            h.left = 0;
            h.top = 0;
            h.width = 100.f;
            h.height = 100.f;
            // Only this first split is moved and rotated; later pieces keep corners relative to
            // their own left and top, as normalizeBounds leaves the rotated ones.
            List<Point> init = chooseSplit(count, level, h);
            pieces.addAll(rotatePieces(init, true));
        }
        else {
            retries = 0;
            Point piece = pickPiece(pieces, level);
            pieces.remove(piece);
            // max is the number of pieces still missing after the removal, e.g. count 5 with 4
            // pieces gives 5 - 3 = 2.
            pieces.addAll(chooseSplit(count - pieces.size(), level + 1, piece));
        }
        return pieces.size() < count ? fillPieces(level + 1) : pieces;
    }

    /**
     * Returns type 0 (stacked top and bottom) or 1 (side by side). In larger layouts a square
     * piece counts as not wider, so it is stacked, while a 100 by 60 piece becomes two columns.
     */
    private List<Point> chooseSplit(int max, int level, Point piece) {
        this.parent = piece;
        int splitType;
        if(count <= 4){
            splitType = random.nextInt(2);
        }
        // outside the small layouts the random draw is discarded and the aspect ratio picks the split
        else if(max <= 2){
            // Later levels with two or fewer pieces missing draw no random number at all.
            if(level != 0)
                splitType = piece.width > piece.height ? 1 : 0;
            else {
                random.nextInt(2);
                splitType = piece.width > piece.height ? 1 : 0;
            }
        }
        else if(max <= 3){
            random.nextInt(2);
            splitType = piece.width > piece.height ? 1 : 0;
        }
        else {
            random.nextInt(2);
            splitType = piece.width > piece.height ? 1 : 0;
        }

        return applySplit(splitType, level);
    }

    /**
     * Draws two percentages, x then y, and hands both to the chosen split; the horizontal split
     * uses only the y value and the vertical only the x value. A type outside 0 to 6 returns an
     * empty list.
     */
    private List<Point> applySplit(int type, int level) {
        float splitX = randomSize(level);
        float splitY = randomSize(level);
        List<Point> result = new ArrayList<>();
        switch (type){
            case 0:
                result = splitHorizontal(splitX, splitY);
                break;
            case 1:
                result = splitVertical(splitX, splitY);
                break;
            case 2:
                result = splitLeftThree(splitX, splitY);
                break;
            case 3:
                result = splitCornerLeft(splitX, splitY);
                break;
            case 4:
                result = splitCornerRight(splitX, splitY);
                break;
            case 5:
                result = splitBottomThree(splitX, splitY);
                break;
            case 6:
                result = splitFourWay(splitX, splitY);
                break;
        }
        return result;
    }

    /**
     * Returns a whole percentage of the parent's side; nextInt's bound is exclusive, so level 0
     * gives 60 to 69 for four or fewer pieces and 37 to 66 otherwise. Level 1 gives 33 to 67 or 39
     * to 63, and deeper levels give 37 to 61.
     */
    private int randomSize(int level) {
        int size;
        if(level == 0) size = count <= 4 ? random.nextInt(10) + 60 : random.nextInt(30) + 37;
        else if(level == 1) size = count <= 4 ? random.nextInt(35) + 33 : random.nextInt(25) + 39;
        else size = random.nextInt(25) + 37;
        return size;
    }

    /**
     * Top band hy percent tall and bottom band with the remaining height, both full width.
     * Example: a 100 by 100 parent with hy 60 gives 100 by 60 at top 0 and 100 by 40 at top 60.
     * Corners run clockwise from each piece's own top-left.
     */
    private List<Point> splitHorizontal(float hx, float hy) {
        List<Point> result = new ArrayList<>();
        Point h = new Point();
        h.left = parent.left;
        h.top = parent.top;
        h.width = parent.width;
        h.height = (hy/100.f)*parent.height;
        h.center = new PointF(h.width*0.5f, h.height*0.5f);

        Point vb = new Point();
        vb.left = parent.left;
        vb.top = parent.top + h.height;
        vb.width = parent.width;
        vb.height = parent.height - h.height;
        vb.center = new PointF(vb.width*0.5f, vb.height*0.5f);

        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF(h.width, 0));
        hlist.add(new PointF(h.width, h.height));
        hlist.add(new PointF(0, h.height));

        List<PointF> vblist = new ArrayList<>();
        vblist.add(new PointF(0, 0));
        vblist.add(new PointF(vb.width, 0));
        vblist.add(new PointF(vb.width, vb.height));
        vblist.add(new PointF(0, vb.height));

        h.corners = hlist;
        vb.corners = vblist;

        result.add(h);
        result.add(vb);
        return result;
    }

    /**
     * v is the left column, vx percent wide, and h is the right column with the rest; width 80 and
     * vx 40 give 32 and 48.
     */
    private List<Point> splitVertical(float vx, float vy) {
        List<Point> result = new ArrayList<>();
        Point v = new Point();
        v.left = parent.left;
        v.top = parent.top;
        v.width = (vx/100.f)*parent.width;
        v.height = parent.height;
        v.center = new PointF(v.width*0.5f, v.height*0.5f);

        Point h = new Point();
        h.left = parent.left +v.width;
        h.top = parent.top;
        h.width = parent.width - v.width;
        h.height = parent.height;
        h.center = new PointF(h.width*0.5f, h.height*0.5f);

        List<PointF> vlist = new ArrayList<>();
        vlist.add(new PointF(0, 0));
        vlist.add(new PointF( v.width , 0));
        vlist.add(new PointF( v.width , v.height ));
        vlist.add(new PointF(0,  v.height ));


        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF( h.width , 0));
        hlist.add(new PointF( h.width , h.height ));
        hlist.add(new PointF(0,  h.height ));

        v.corners = vlist;
        h.corners = hlist;

        result.add(v);
        result.add(h);
        return result;
    }

    /**
     * Full-height left column vx percent wide, with the right column cut into a top piece hy
     * percent tall and a bottom piece; returned left, top-right, bottom-right.
     */
    private List<Point> splitLeftThree(float vx, float hy) {
        List<Point> result = new ArrayList<>();
        Point l = new Point();

        l.left = parent.left;
        l.top = parent.top;
        l.width = (vx/100.f)*parent.width;
        l.height = parent.height;
        l.center = new PointF(l.width*0.5f, l.height*0.5f);

        Point tr = new Point();
        tr.left = parent.left + l.width;
        tr.top = parent.top;
        tr.width = parent.width - l.width;
        tr.height = (hy/100.f)*parent.height;
        tr.center = new PointF(tr.width*0.5f, tr.height*0.5f);

        Point br = new Point();
        br.left = tr.left;
        br.top = parent.top + tr.height;
        br.width = tr.width;
        br.height = parent.height - tr.height;
        br.center = new PointF(br.width*0.5f, br.height*0.5f);

        List<PointF> llist = new ArrayList<>();
        llist.add(new PointF(0, 0));
        llist.add(new PointF( l.width , 0));
        llist.add(new PointF( l.width , l.height ));
        llist.add(new PointF(0,  l.height ));


        List<PointF> trlist = new ArrayList<>();
        trlist.add(new PointF(0, 0));
        trlist.add(new PointF( tr.width , 0));
        trlist.add(new PointF( tr.width , tr.height ));
        trlist.add(new PointF(0,  tr.height ));

        List<PointF> brlist = new ArrayList<>();
        brlist.add(new PointF(0, 0));
        brlist.add(new PointF( br.width , 0));
        brlist.add(new PointF( br.width , br.height ));
        brlist.add(new PointF(0,  br.height ));

        l.corners = llist;
        tr.corners = trlist;
        br.corners = brlist;

        result.add(l);
        result.add(tr);
        result.add(br);
        return result;
    }

    /**
     * tl takes vx by hy percent at the top-left, bl sits below it with the same width, and r is a
     * full-height column to their right; returned tl, r, bl.
     */
    private List<Point> splitCornerLeft(float vx, float hy) {
        List<Point> result = new ArrayList<>();

        Point tl = new Point();
        tl.left = parent.left;
        tl.top = parent.top;
        tl.width = (vx/100.f)*parent.width;
        tl.height = (hy/100.f)*parent.height;
        tl.center = new PointF(tl.width*0.5f, tl.height*0.5f);

        Point r = new Point();
        r.left = parent.left + tl.width;
        r.top = parent.top;
        r.width = parent.width - tl.width;
        r.height = parent.height;
        r.center = new PointF(r.width*0.5f, r.height*0.5f);

        Point bl = new Point();
        bl.left = parent.left;
        bl.top = parent.top + tl.height;
        bl.width = tl.width;
        bl.height = parent.height - tl.height;
        bl.center = new PointF(bl.width*0.5f, bl.height*0.5f);

        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF( tl.width , 0));
        hlist.add(new PointF( tl.width , tl.height ));
        hlist.add(new PointF(0,  tl.height ));


        List<PointF> trlist = new ArrayList<>();
        trlist.add(new PointF(0, 0));
        trlist.add(new PointF( r.width , 0));
        trlist.add(new PointF( r.width , r.height ));
        trlist.add(new PointF(0,  r.height ));

        List<PointF> brlist = new ArrayList<>();
        brlist.add(new PointF(0, 0));
        brlist.add(new PointF( bl.width , 0));
        brlist.add(new PointF( bl.width , bl.height ));
        brlist.add(new PointF(0,  bl.height ));

        tl.corners = hlist;
        r.corners = trlist;
        bl.corners = brlist;

        result.add(tl);
        result.add(r);
        result.add(bl);
        return result;
    }

    /**
     * tr occupies the top-left block of hx by vy percent, l fills the rest of that top band to its
     * right, and b spans the full width below; b's height uses l's, which equals tr's.
     */
    private List<Point> splitCornerRight(float hx, float vy) {
        List<Point> result = new ArrayList<>();
        Point tr = new Point();
        tr.left = parent.left;
        tr.top = parent.top;
        tr.width = (hx/100.f)*parent.width;
        tr.height = (vy/100.f)*parent.height;
        tr.center = new PointF(tr.width*0.5f, tr.height*0.5f);

        Point l = new Point();
        l.left = parent.left + tr.width;
        l.top = parent.top;
        l.width = parent.width - tr.width;
        l.height = tr.height;
        l.center = new PointF(l.width*0.5f, l.height*0.5f);

        Point b = new Point();
        b.left = parent.left;
        b.top = parent.top + tr.height;
        b.width = parent.width;
        b.height = parent.height - l.height;
        b.center = new PointF(b.width*0.5f, b.height*0.5f);

        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF( tr.width , 0));
        hlist.add(new PointF( tr.width , tr.height ));
        hlist.add(new PointF(0,  tr.height ));


        List<PointF> trlist = new ArrayList<>();
        trlist.add(new PointF(0, 0));
        trlist.add(new PointF( l.width , 0));
        trlist.add(new PointF( l.width , l.height ));
        trlist.add(new PointF(0,  l.height ));

        List<PointF> brlist = new ArrayList<>();
        brlist.add(new PointF(0, 0));
        brlist.add(new PointF( b.width , 0));
        brlist.add(new PointF( b.width , b.height ));
        brlist.add(new PointF(0,  b.height ));

        tr.corners = hlist;
        l.corners = trlist;
        b.corners = brlist;

        result.add(tr);
        result.add(l);
        result.add(b);
        return result;
    }

    /**
     * Full-width top band hy percent tall, with the band below cut into bl, vx percent wide, and
     * br; the list order is tb, br, bl.
     */
    private List<Point> splitBottomThree(float vx, float hy) {
        List<Point> result = new ArrayList<>();

        Point tb = new Point();
        tb.left = parent.left;
        tb.top = parent.top;
        tb.width = parent.width;
        tb.height = (hy/100.f)*parent.height;
        tb.center = new PointF(tb.width*0.5f, tb.height*0.5f);

        Point bl = new Point();
        bl.left = parent.left;
        bl.top = parent.top + tb.height;
        bl.width = (vx/100.f)*parent.width;
        bl.height = parent.height - tb.height;
        bl.center = new PointF(bl.width*0.5f, bl.height*0.5f);

        Point br = new Point();
        br.left = parent.left + bl.width;
        br.top = bl.top;
        br.width = parent.width - bl.width;
        br.height = bl.height;
        br.center = new PointF(br.width*0.5f, br.height*0.5f);

        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF( tb.width , 0));
        hlist.add(new PointF( tb.width , tb.height ));
        hlist.add(new PointF(0,  tb.height ));


        List<PointF> trlist = new ArrayList<>();
        trlist.add(new PointF(0, 0));
        trlist.add(new PointF( br.width , 0));
        trlist.add(new PointF( br.width , br.height ));
        trlist.add(new PointF(0,  br.height ));

        List<PointF> brlist = new ArrayList<>();
        brlist.add(new PointF(0, 0));
        brlist.add(new PointF( bl.width , 0));
        brlist.add(new PointF( bl.width , bl.height ));
        brlist.add(new PointF(0,  bl.height ));

        tb.corners = hlist;
        br.corners = trlist;
        bl.corners = brlist;

        result.add(tb);
        result.add(br);
        result.add(bl);
        return result;
    }

    /**
     * Cuts at one point: tl at the top-left, bl to its right, tr below bl and br below tl, so the
     * list runs clockwise. Example on 100 by 100 with 40 and 60: tl 40 by 60, bl 60 by 60 at x 40,
     * tr 60 by 40 at (40, 60), br 40 by 40 at (0, 60).
     */
    private List<Point> splitFourWay(float hx, float vy) {
        List<Point> result = new ArrayList<>();
        Point tl = new Point();
        tl.left = parent.left;
        tl.top = parent.top;
        tl.width = (hx/100.f)*parent.width;
        tl.height = (vy/100.f)*parent.height;
        tl.center = new PointF(tl.width*0.5f, tl.height*0.5f);

        Point bl = new Point();
        bl.left = tl.left + tl.width;
        bl.top = tl.top;
        bl.width = parent.width - tl.width;
        bl.height = tl.height;
        bl.center = new PointF(bl.width*0.5f, bl.height*0.5f);

        Point tr = new Point();
        tr.left = bl.left;
        tr.top = bl.top + bl.height;
        tr.width = bl.width;
        tr.height = parent.height - tl.height;
        tr.center = new PointF(tr.width*0.5f, tr.height*0.5f);

        Point br = new Point();
        br.left = tl.left;
        br.top = tr.top;
        br.width = tl.width;
        br.height = tr.height;
        br.center = new PointF(br.width*0.5f, br.height*0.5f);

        List<PointF> hlist = new ArrayList<>();
        hlist.add(new PointF(0, 0));
        hlist.add(new PointF( tl.width , 0));
        hlist.add(new PointF( tl.width , tl.height ));
        hlist.add(new PointF(0,  tl.height ));


        List<PointF> trlist = new ArrayList<>();
        trlist.add(new PointF(0, 0));
        trlist.add(new PointF( bl.width , 0));
        trlist.add(new PointF( bl.width , bl.height ));
        trlist.add(new PointF(0,  bl.height ));

        List<PointF> brlist = new ArrayList<>();
        brlist.add(new PointF(0, 0));
        brlist.add(new PointF( tr.width , 0));
        brlist.add(new PointF( tr.width , tr.height ));
        brlist.add(new PointF(0,  tr.height ));

        List<PointF> btlist = new ArrayList<>();
        btlist.add(new PointF(0, 0));
        btlist.add(new PointF( br.width , 0));
        btlist.add(new PointF( br.width , br.height ));
        btlist.add(new PointF(0,  br.height ));

        tl.corners = hlist;
        bl.corners = trlist;
        tr.corners = brlist;
        br.corners = btlist;


        result.add(tl);
        result.add(bl);
        result.add(tr);
        result.add(br);
        return result;
    }

    /**
     * Returns a random piece other than the last pick. With more than four pieces, one under
     * minSize in width or height is rejected and the pick repeated. The level argument does not
     * affect the choice.
     */
    private Point pickPiece(List<Point> pieces, int level) {
        int s = pieces.size();
        if(retries >= s) {
            // Compound assignment truncates to int: 73 becomes 51, then 35, and so on down to 0,
            // where every piece qualifies and the recursion stops.
            minSize *= 0.7f;
            retries = 0;
        }

        int idx = randomIndex(s);
        lastIndex = idx;
        Point p =  pieces.get(lastIndex);

        if(s > 4 && (p.width < minSize || p.height < minSize)){
            retries++;
            p = pickPiece(pieces, level - 2);
        }
        return p;
    }

    /**
     * Redraws until the result differs from lastIndex. Precondition: s is 2 or more, which holds
     * here because the level-0 split yields two pieces.
     */
    private synchronized int randomIndex(int s) {
        int result;
        return (result = random.nextInt(s)) == lastIndex ? randomIndex(s): result;
    }

    /**
     * Turns every piece by one randomly chosen multiple of 90 degrees about (50, 50), the middle
     * of the square, using its own Random. With move set, local corners are first shifted by left
     * and top into square coordinates so the shared pivot applies.
     */
    protected synchronized List<Point> rotatePieces(List<Point> result, boolean move) {
        int rotateValue, offsetIndex;
        Random r = new Random();
        // offsetIndex counts float slots, two per corner, and later rotates the corner list.
        switch (r.nextInt(7)){
            case 0:
                rotateValue = 0;
                offsetIndex = 0;
                break;
            case 1:
                rotateValue = 90;
                offsetIndex = -2;
                break;
            case 2:
                rotateValue = 180;
                offsetIndex = -4;
                break;
            case 3:
                rotateValue = 270;
                offsetIndex = -6;
                break;
            case 4:
                rotateValue = -90;
                offsetIndex = 2;
                break;
            case 5:
                rotateValue = -180;
                offsetIndex = 4;
                break;
            case 6:
                rotateValue = -270;
                offsetIndex = 6;
                break;
            default:
                rotateValue = 0;
                offsetIndex = 0;
                break;
        }

        List<Point> finalResult = new ArrayList<>();

        for(Point p : result) {
            Point point = p.copy();
            List<PointF> temp = point.corners;

            if(move) {
                for(PointF s : temp) {
                    s.x += point.left;
                    s.y += point.top;
                }
            }

            int countSize = temp.size();
            // Flattens corners to x0, y0, x1, y1 and so on, the layout Matrix.mapPoints expects.
            float[] floats = new float[countSize * 2];
            int z = 0;
            for(int i = 0; i < countSize; i++) {
                floats[z] = temp.get(i).x;
                ++z;
                floats[z] = temp.get(i).y;
                ++z;
            }
            float[] mPoints = floats.clone();
            Matrix matrix = new Matrix();
            // On Android's y-down screen a positive angle turns clockwise, so at 90 a piece's old
            // top-left corner lands at its top-right.
            matrix.postRotate(rotateValue, 50.f , 50.f);
            matrix.mapPoints(mPoints, floats);



            int len = mPoints.length;
            // With four corners len is 8. At 90 the start is 8 - 2 = 6, the old bottom-left
            // corner, which the turn moved to the top-left, so the list again begins there. 180
            // starts at 4, 270 at 2, and the negative angles mirror these (-90 also starts at 2);
            // 0 keeps the order.
            int offsetStart = rotateValue > 0 ?  len + offsetIndex : 0 + offsetIndex;
            float xNext, yNext;
            List<PointF> pf = new ArrayList<>();

            // Copies from the start slot to the end, then the next loop wraps to the slots before
            // it, so every corner appears once; j advances twice per corner.
            for (int j = offsetStart; j < len; ++j) {
                xNext = mPoints[j];
                ++j;
                yNext = mPoints[j];
                PointF ff = new PointF(xNext, yNext);
                // Each rotated coordinate is also recorded for the bounding box in
                // normalizeBounds.
                xs.add(xNext);
                ys.add(yNext);
                pf.add(ff);
            }

            for (int j = 0; j < offsetStart; ++j) {
                xNext = mPoints[j];
                ++j;
                yNext = mPoints[j];
                PointF ff = new PointF(xNext, yNext);
                xs.add(xNext);
                ys.add(yNext);

                pf.add(ff);
            }

            point.corners = pf;
            // Must follow each piece's gathering loops because it empties the shared xs and ys;
            // with them empty Collections.min would throw.
            normalizeBounds(point);

            finalResult.add(point);
        }
        return finalResult;
    }

    /**
     * Sets left, top, width and height to the bounding box of the recorded coordinates, then makes
     * the corners relative to left and top again. Example: corners spanning x 40 to 100 and y 0 to
     * 60 give left 40, top 0, a 60 by 60 size and local corners from (0, 0) to (60, 60).
     */
    private void normalizeBounds(Point point) {
        point.left = Collections.min(xs);
        point.top = Collections.min(ys);
        point.width = Collections.max(xs) - point.left;
        point.height = Collections.max(ys) - point.top;
        xs.clear();
        ys.clear();

        for(PointF pf : point.corners){
            pf.x -= point.left;
            pf.y -= point.top;
        }
        point.center = new PointF(point.width*0.5f, point.height*0.5f);
    }

}
