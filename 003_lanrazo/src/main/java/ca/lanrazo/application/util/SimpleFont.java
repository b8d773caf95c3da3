package ca.lanrazo.application.util;

import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple vector font for engraving text.
 *
 * <p>Uses single-stroke vector characters.
 *
 * <p>Each character is defined by a series of line segments in a 5x7 unit grid. These get scaled
 * and positioned to create text Paths.
 *
 * <p>Supports letters A-Z (lowercase drawn with the uppercase glyphs), digits 0-9, and basic
 * punctuation.
 */
public class SimpleFont {

  // Character dimensions in font units (5 wide, 7 tall)
  private static final double CHAR_WIDTH = 5.0;
  private static final double CHAR_HEIGHT = 7.0;
  /**
   * The advance per character is (CHAR_WIDTH + CHAR_SPACING) * scale. At multiplier 1.0 that is
   * 6.5 * 0.5 = 3.25 units.
   */
  private static final double CHAR_SPACING = 1.5;
  /**
   * At multiplier 1.0 a glyph cell is 2.5 units wide and 3.5 tall.
   */
  private static final double BASE_SCALE = 0.5; // Base scale for vector font (makes characters smaller)

  // Stroke definitions for each character
  // Format: array of polylines, each polyline is [x1,y1, x2,y2, ...]
  private static final double[][][] STROKES = new double[128][][];

  static {
    // Digits
    STROKES['0'] = new double[][] {
      {1, 0, 4, 0, 5, 1, 5, 6, 4, 7, 1, 7, 0, 6, 0, 1, 1, 0}, // O shape
      {0, 1, 5, 6} // diagonal
    };
    STROKES['1'] = new double[][] {
      {1, 1, 2.5, 0, 2.5, 7}, // stem
      {1, 7, 4, 7} // base
    };
    STROKES['2'] = new double[][] {
      {0, 1, 1, 0, 4, 0, 5, 1, 5, 2, 0, 7, 5, 7}
    };
    STROKES['3'] = new double[][] {
      {0, 0, 5, 0, 5, 3, 2, 3}, // top and middle bar
      {5, 3, 5, 6, 4, 7, 1, 7, 0, 6} // right and bottom
    };
    STROKES['4'] = new double[][] {
      {4, 7, 4, 0, 0, 5, 5, 5}
    };
    STROKES['5'] = new double[][] {
      {5, 0, 0, 0, 0, 3, 4, 3, 5, 4, 5, 6, 4, 7, 0, 7}
    };
    STROKES['6'] = new double[][] {
      {4, 0, 1, 0, 0, 1, 0, 6, 1, 7, 4, 7, 5, 6, 5, 4, 4, 3, 0, 3}
    };
    STROKES['7'] = new double[][] {
      {0, 0, 5, 0, 2, 7}
    };
    STROKES['8'] = new double[][] {
      {1, 0, 4, 0, 5, 1, 5, 2, 4, 3, 1, 3, 0, 2, 0, 1, 1, 0}, // top
      {1, 3, 0, 4, 0, 6, 1, 7, 4, 7, 5, 6, 5, 4, 4, 3} // bottom
    };
    STROKES['9'] = new double[][] {
      {5, 4, 1, 4, 0, 3, 0, 1, 1, 0, 4, 0, 5, 1, 5, 6, 4, 7, 1, 7}
    };

    // Uppercase letters
    STROKES['A'] = new double[][] {
      {0, 7, 2.5, 0, 5, 7}, // legs
      {1, 4.5, 4, 4.5} // crossbar
    };
    STROKES['B'] = new double[][] {
      {0, 0, 0, 7, 4, 7, 5, 6, 5, 4, 4, 3.5, 0, 3.5}, // left side and lower bowl
      {0, 0, 4, 0, 5, 1, 5, 2.5, 4, 3.5} // upper bowl
    };
    STROKES['C'] = new double[][] {
      {5, 1, 4, 0, 1, 0, 0, 1, 0, 6, 1, 7, 4, 7, 5, 6}
    };
    STROKES['D'] = new double[][] {
      {0, 0, 0, 7, 3, 7, 5, 5, 5, 2, 3, 0, 0, 0}
    };
    STROKES['E'] = new double[][] {
      {5, 0, 0, 0, 0, 7, 5, 7}, // left and top/bottom
      {0, 3.5, 3, 3.5} // middle bar
    };
    STROKES['F'] = new double[][] {
      {5, 0, 0, 0, 0, 7}, // left and top
      {0, 3.5, 3, 3.5} // middle bar
    };
    STROKES['G'] = new double[][] {
      {5, 1, 4, 0, 1, 0, 0, 1, 0, 6, 1, 7, 4, 7, 5, 6, 5, 4, 3, 4}
    };
    STROKES['H'] = new double[][] {
      {0, 0, 0, 7},
      {5, 0, 5, 7},
      {0, 3.5, 5, 3.5}
    };
    STROKES['I'] = new double[][] {
      {1, 0, 4, 0}, // top
      {2.5, 0, 2.5, 7}, // center
      {1, 7, 4, 7} // bottom
    };
    STROKES['J'] = new double[][] {
      {2, 0, 5, 0},
      {3.5, 0, 3.5, 6, 2.5, 7, 1, 7, 0, 6}
    };
    STROKES['K'] = new double[][] {
      {0, 0, 0, 7},
      {5, 0, 0, 3.5, 5, 7}
    };
    STROKES['L'] = new double[][] {
      {0, 0, 0, 7, 5, 7}
    };
    STROKES['M'] = new double[][] {
      {0, 7, 0, 0, 2.5, 4, 5, 0, 5, 7}
    };
    STROKES['N'] = new double[][] {
      {0, 7, 0, 0, 5, 7, 5, 0}
    };
    STROKES['O'] = new double[][] {
      {1, 0, 4, 0, 5, 1, 5, 6, 4, 7, 1, 7, 0, 6, 0, 1, 1, 0}
    };
    STROKES['P'] = new double[][] {
      {0, 7, 0, 0, 4, 0, 5, 1, 5, 3, 4, 4, 0, 4}
    };
    STROKES['Q'] = new double[][] {
      {1, 0, 4, 0, 5, 1, 5, 6, 4, 7, 1, 7, 0, 6, 0, 1, 1, 0},
      {3, 5, 5, 7}
    };
    STROKES['R'] = new double[][] {
      {0, 7, 0, 0, 4, 0, 5, 1, 5, 3, 4, 4, 0, 4},
      {3, 4, 5, 7}
    };
    STROKES['S'] = new double[][] {
      {5, 1, 4, 0, 1, 0, 0, 1, 0, 2.5, 1, 3.5, 4, 3.5, 5, 4.5, 5, 6, 4, 7, 1, 7, 0, 6}
    };
    STROKES['T'] = new double[][] {
      {0, 0, 5, 0},
      {2.5, 0, 2.5, 7}
    };
    STROKES['U'] = new double[][] {
      {0, 0, 0, 6, 1, 7, 4, 7, 5, 6, 5, 0}
    };
    STROKES['V'] = new double[][] {
      {0, 0, 2.5, 7, 5, 0}
    };
    STROKES['W'] = new double[][] {
      {0, 0, 1, 7, 2.5, 3, 4, 7, 5, 0}
    };
    STROKES['X'] = new double[][] {
      {0, 0, 5, 7},
      {5, 0, 0, 7}
    };
    STROKES['Y'] = new double[][] {
      {0, 0, 2.5, 3.5, 5, 0},
      {2.5, 3.5, 2.5, 7}
    };
    STROKES['Z'] = new double[][] {
      {0, 0, 5, 0, 0, 7, 5, 7}
    };

    // Lowercase letters use the uppercase glyphs.
    for (char c = 'a'; c <= 'z'; c++) {
      // This must run after the uppercase entries are set, or the lowercase slots copy null and
      // fall back to the box. The arrays are shared, not copied, so changing one case's strokes
      // changes both.
      STROKES[c] = STROKES[Character.toUpperCase(c)];
    }

    // Punctuation
    STROKES[' '] = new double[][] {}; // Space is empty
    // A single-stroke font cannot fill a dot, so the period is drawn as a small closed square.
    STROKES['.'] = new double[][] {
      {2, 6.5, 3, 6.5, 3, 7, 2, 7, 2, 6.5}
    };
    // The comma's tail reaches y = 8 and the semicolon's reaches 7.5, below the 7-unit grid, so
    // both extend past getTextHeight.
    STROKES[','] = new double[][] {
      {2.5, 5.5, 2.5, 7, 1.5, 8}
    };
    STROKES[':'] = new double[][] {
      {2.5, 2, 2.5, 2.5},
      {2.5, 5, 2.5, 5.5}
    };
    STROKES[';'] = new double[][] {
      {2.5, 2, 2.5, 2.5},
      {2.5, 5, 2.5, 6.5, 1.5, 7.5}
    };
    STROKES['!'] = new double[][] {
      {2.5, 0, 2.5, 4.5},
      {2.5, 6, 2.5, 7}
    };
    STROKES['?'] = new double[][] {
      {0, 1, 1, 0, 4, 0, 5, 1, 5, 2.5, 2.5, 4.5},
      {2.5, 6, 2.5, 7}
    };
    STROKES['-'] = new double[][] {
      {1, 3.5, 4, 3.5}
    };
    STROKES['+'] = new double[][] {
      {0.5, 3.5, 4.5, 3.5},
      {2.5, 1.5, 2.5, 5.5}
    };
    STROKES['='] = new double[][] {
      {0.5, 2.5, 4.5, 2.5},
      {0.5, 4.5, 4.5, 4.5}
    };
    STROKES['*'] = new double[][] {
      {2.5, 1, 2.5, 5},
      {0.5, 2, 4.5, 4},
      {4.5, 2, 0.5, 4}
    };
    STROKES['/'] = new double[][] {
      {5, 0, 0, 7}
    };
    STROKES['\\'] = new double[][] {
      {0, 0, 5, 7}
    };
    STROKES['%'] = new double[][] {
      {0, 0, 1.5, 0, 1.5, 1.5, 0, 1.5, 0, 0}, // top box
      {5, 0, 0, 7}, // diagonal
      {3.5, 5.5, 5, 5.5, 5, 7, 3.5, 7, 3.5, 5.5} // bottom box
    };
    STROKES['#'] = new double[][] {
      {1.5, 0, 0.5, 7},
      {4.5, 0, 3.5, 7},
      {0, 2.5, 5, 2.5},
      {0, 4.5, 5, 4.5}
    };
    STROKES['$'] = new double[][] {
      {5, 1.5, 4, 0.5, 1, 0.5, 0, 1.5, 0, 2.5, 1, 3.5, 4, 3.5, 5, 4.5, 5, 5.5, 4, 6.5, 1, 6.5, 0, 5.5},
      {2.5, 0, 2.5, 7}
    };
    STROKES['@'] = new double[][] {
      {4, 4, 3, 3, 2, 3, 2, 5, 4, 5, 4, 2, 3, 1, 1, 1, 0, 2, 0, 6, 1, 7, 4, 7, 5, 6, 5, 1, 4, 0, 1, 0, 0, 1}
    };
    STROKES['&'] = new double[][] {
      {5, 7, 1, 3, 1.5, 1, 2.5, 0, 3.5, 1, 3.5, 2, 0, 5, 0, 6, 1, 7, 3, 7, 5, 5}
    };
    STROKES['('] = new double[][] {
      {3, 0, 1.5, 1.5, 1.5, 5.5, 3, 7}
    };
    STROKES[')'] = new double[][] {
      {2, 0, 3.5, 1.5, 3.5, 5.5, 2, 7}
    };
    STROKES['['] = new double[][] {
      {3, 0, 1.5, 0, 1.5, 7, 3, 7}
    };
    STROKES[']'] = new double[][] {
      {2, 0, 3.5, 0, 3.5, 7, 2, 7}
    };
    STROKES['<'] = new double[][] {
      {4.5, 1, 0.5, 3.5, 4.5, 6}
    };
    STROKES['>'] = new double[][] {
      {0.5, 1, 4.5, 3.5, 0.5, 6}
    };
    STROKES['^'] = new double[][] {
      {0.5, 2.5, 2.5, 0, 4.5, 2.5}
    };
    STROKES['_'] = new double[][] {
      {0, 7, 5, 7}
    };
    STROKES['\''] = new double[][] {
      {2.5, 0, 2.5, 2}
    };
    STROKES['"'] = new double[][] {
      {1.5, 0, 1.5, 2},
      {3.5, 0, 3.5, 2}
    };
    STROKES['`'] = new double[][] {
      {1.5, 0, 2.5, 1.5}
    };
    STROKES['~'] = new double[][] {
      {0, 4, 1, 3, 4, 4, 5, 3}
    };
    STROKES['|'] = new double[][] {
      {2.5, 0, 2.5, 7}
    };
  }

  /**
   * Creates text as a list of Paths.
   *
   * @param text the text to render
   * @param startX starting X position
   * @param baselineY Y position of font row 0 (the top row of the glyph grid)
   * @param scaleMultiplier additional scale multiplier (1.0 = default base scale)
   * @return list of Paths forming the text
   */
  public static List<Path> createText(String text, double startX, double baselineY, double scaleMultiplier) {
    List<Path> paths = new ArrayList<>();
    double currentX = startX;
    double scale = BASE_SCALE * scaleMultiplier;

    // charAt walks UTF-16 units. A character outside the basic plane is two units, drawn as two
    // fallback boxes and counted twice by getTextWidth.
    for (int charIdx = 0; charIdx < text.length(); charIdx++) {
      char c = text.charAt(charIdx);
      double[][] strokes = getCharStrokes(c);

      int pathIdx = 0;
      for (double[] stroke : strokes) {
        if (stroke.length < 4) continue; // Need at least 2 points

        List<PathSegment> segments = new ArrayList<>();
        // Consecutive coordinate pairs become segments: 6 values give 3 points and 2 segments. A
        // trailing odd value is ignored.
        for (int i = 0; i + 3 < stroke.length; i += 2) {
          double x1 = currentX + stroke[i] * scale;
          // Y is added, so font row 0 sits at baselineY and rows 1 to 7 run toward increasing Y.
          double y1 = baselineY + stroke[i + 1] * scale;
          double x2 = currentX + stroke[i + 2] * scale;
          double y2 = baselineY + stroke[i + 3] * scale;

          segments.add(line(x1, y1, x2, y2));
        }

        if (!segments.isEmpty()) {
          // An ID is the character's index in the text plus the count of paths emitted for it. IDs
          // are unique within one call only; another call reuses the same IDs.
          paths.add(new BasePath("char_" + charIdx + "_" + pathIdx, segments, false));
          pathIdx++;
        }
      }

      // The advance is applied even to spaces and fallback glyphs, which keeps positions in step
      // with getTextWidth.
      currentX += (CHAR_WIDTH + CHAR_SPACING) * scale;
    }

    return paths;
  }

  private static double[][] getCharStrokes(char c) {
    // Characters at 128 and above, and any unset ASCII slot such as tab or other control
    // characters, get a new 5x7 outline on each call.
    if (c >= STROKES.length || STROKES[c] == null) {
      // Return a small box for unknown characters
      return new double[][] {
        {0, 0, 5, 0, 5, 7, 0, 7, 0, 0} // rectangle outline
      };
    }
    return STROKES[c];
  }

  /**
   * Returns the total width of a text string.
   *
   * @param text the text
   * @param scaleMultiplier the scale multiplier
   * @return width of the text
   */
  public static double getTextWidth(String text, double scaleMultiplier) {
    if (text.isEmpty()) return 0;
    double scale = BASE_SCALE * scaleMultiplier;
    // The last character has no trailing gap. "AB" at multiplier 1.0 is 2 * 3.25 - 0.75 = 5.75,
    // which is where createText's second glyph ends.
    return text.length() * (CHAR_WIDTH + CHAR_SPACING) * scale - CHAR_SPACING * scale;
  }

  /**
   * Returns the height of the text (uppercase letter height).
   *
   * @param scaleMultiplier the scale multiplier
   * @return height of the text
   */
  public static double getTextHeight(double scaleMultiplier) {
    // This covers rows 0 to 7 only; the comma and semicolon strokes reach beyond it.
    return CHAR_HEIGHT * BASE_SCALE * scaleMultiplier;
  }

  private static LineSegment line(double x1, double y1, double x2, double y2) {
    // All text lies in the z = 0 plane.
    return new LineSegment(new Point3D(x1, y1, 0), new Point3D(x2, y2, 0));
  }
}
