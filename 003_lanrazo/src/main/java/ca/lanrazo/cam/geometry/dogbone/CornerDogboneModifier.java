package ca.lanrazo.cam.geometry.dogbone;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Corner-following dogbone generator.
 * Dogbones follow the angle of each corner, bisecting the interior angle.
 */
public class CornerDogboneModifier extends AbstractDogboneModifier {

    public CornerDogboneModifier(Path base, double diameter) {
        // Diameter and closed-path checks are done in the base constructor.
        super(base, diameter);
    }

    @Override
    protected String getModifierName() {
        return "corner-dogbone";
    }

    @Override
    protected List<PathSegment> createDogboneSegments(
            PathSegment incomingSegment,
            PathSegment outgoingSegment,
            Point3D corner,
            double radius,
            boolean isCCW,
            Point3D incomingVector,
            Point3D outgoingVector) {

        List<PathSegment> segments = new ArrayList<>();

        // Unit vectors along the incoming and outgoing edges
        Point3D inVec = normalize(corner.subtract(incomingSegment.start()));
        // These unit edge directions are recomputed from the segment endpoints, not taken from the
        // passed vectors.
        Point3D outVec = normalize(outgoingSegment.end().subtract(corner));

        // Calculate the bisector of the angle (average of the two vectors)
        Point3D bisector = normalize(inVec.add(outVec));

        // Determine perpendicular direction pointing into the material (filled region)
        Point3D intoCorner;
        // The hole axis is perpendicular to the bisector, so the semicircle's endpoints lie along
        // the bisector on both sides of the corner.
        if (isCCW) {
            // CCW: material is to the LEFT of inVec
            // Rotate the bisector 90° clockwise
            intoCorner = new Point3D(bisector.y(), -bisector.x());
        } else {
            // CW: material is to the RIGHT of inVec
            // Rotate the bisector 90° counter-clockwise
            intoCorner = new Point3D(-bisector.y(), bisector.x());
        }

        // Add the line segment leading into the corner
        segments.add(new LineSegment(incomingSegment.start(), incomingSegment.end()));

        // Add the semicircular arc centered at the corner
        segments.addAll(createSemicircleArc(corner, intoCorner, radius));

        // Holds the incoming segment, then the line, arc and line of the hole; a degenerate
        // bisector leaves only the incoming segment.
        return segments;
    }
}
