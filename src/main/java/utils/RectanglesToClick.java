/*
 * Keeps fixed screen rectangles, each built as java.awt.Rectangle(x, y, width, height), for clicks
 * on the water barrel and on targets named relative to a starting side and row. The fields are
 * public, static and not final, so any code can reassign them or change their bounds, and every
 * later reader sees the change.
 */
package utils;

import java.awt.Rectangle;

public class RectanglesToClick {

    /**
     * Covers x 416 to 485 and y 272 to 321, because a Rectangle spans x to x + width - 1 and y to
     * y + height - 1.
     */
    public static Rectangle waterBarrelTileToClick = new Rectangle(416, 272, 70, 50);

    public static Rectangle fromRightSideBottom_FarLeftSide = new Rectangle(205, 219, 50, 30);

    public static Rectangle fromLeftSideTop_LeftSideUnder = new Rectangle(351, 341, 50, 40);

    public static Rectangle fromLeftSideTop_LeftSide = new Rectangle(358, 276, 55, 50);

    public static Rectangle fromLeftSideMiddle_LeftSide = new Rectangle(359, 248, 55, 55);

    public static Rectangle fromLeftSideMiddle_RightSide = new Rectangle(498, 245, 60, 55);

    public static Rectangle fromLeftSideMiddle_LeftSideAbove = new Rectangle(365, 180, 50, 50);

    public static Rectangle fromLeftSideMiddle_UpperRight = new Rectangle(492, 179, 60, 50);

    public static Rectangle fromLeftSideBottom_LeftSide = new Rectangle(370, 233, 45, 40);

    public static Rectangle fromLeftSideBottom_RightSide = new Rectangle(500, 224, 55, 50);

    public static Rectangle fromLeftSideBottom_LeftSideAbove = new Rectangle(370, 161, 45, 45);

    public static Rectangle fromLeftSideBottom_UpperRight = new Rectangle(492, 154, 60, 50);

    public static Rectangle fromRightSideMiddle_LeftSide = new Rectangle(337, 242, 56, 56);

    public static Rectangle fromRightSideMiddle_RightSideAbove = new Rectangle(479, 177, 55, 50);

    public static Rectangle fromRightSideMiddle_UpperLeft = new Rectangle(341, 174, 54, 50);

    public static Rectangle fromRightSideMiddle_RightSide = new Rectangle(478, 243, 60, 60);

    public static Rectangle fromRightSideBottom_LeftSide = new Rectangle(337, 213, 56, 56);

    public static Rectangle fromRightSideBottom_RightSideAbove = new Rectangle(479, 150, 50, 50);

    public static Rectangle fromRightSideBottom_UpperLeft = new Rectangle(341, 146, 54, 50);

    /**
     * Targets on the same side keep close x values across rows, e.g. 478 here and in
     * fromRightSideMiddle_RightSide, while y differs.
     */
    public static Rectangle fromRightSideBottom_RightSide = new Rectangle(478, 218, 60, 60);
}
