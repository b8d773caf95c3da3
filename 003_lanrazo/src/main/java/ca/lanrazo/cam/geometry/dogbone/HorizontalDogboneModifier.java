package ca.lanrazo.cam.geometry.dogbone;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal dogbone generator.
 * Dogbones are always oriented horizontally (left or right) regardless of corner angle.
 */
public class HorizontalDogboneModifier extends AbstractDogboneModifier {

    public HorizontalDogboneModifier(Path base, double diameter) {
        super(base, diameter);
    }

    @Override
    protected String getModifierName() {
        // The suffix is appended to the base name in getName.
        return "horizontal-dogbone";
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
        Point3D outVec = normalize(outgoingSegment.end().subtract(corner));
        
        // Calculate the bisector of the angle (average of the two vectors)
        Point3D bisector = normalize(inVec.add(outVec));
        
        // Determine perpendicular direction pointing into the material (filled region)
        Point3D intoMaterial;
        // This chooses a side based on winding, but only the sign of the horizontal direction is
        // used below.
        if (isCCW) {
            // CCW: material is to the LEFT of inVec
            // Rotate the bisector 90° clockwise
            intoMaterial = new Point3D(bisector.y(), -bisector.x());
        } else {
            // CW: material is to the RIGHT of inVec
            // Rotate the bisector 90° counter-clockwise
            intoMaterial = new Point3D(-bisector.y(), bisector.x());
        }
        
        // Project into horizontal (X-axis) only
        // If it has an X component, keep its sign; if purely vertical, take the sign from Y
        double intoX = intoMaterial.x();
        double intoY = intoMaterial.y();
        double horizontalSign;
        // Below 1e-9 the x part counts as zero, which happens when the perpendicular is vertical.
        if (Math.abs(intoX) > 1e-9) {
            horizontalSign = intoX > 0 ? 1.0 : -1.0;
        } else {
            // Purely vertical case - take the sign from Y
            horizontalSign = intoY >= 0 ? 1.0 : -1.0;
        }
        
        // A unit ±x direction puts the arc endpoints at corner ± (0, radius), vertically above and
        // below the corner.
        Point3D horizontalDirection = new Point3D(horizontalSign, 0.0);
        
        // Add the line segment leading into the corner
        segments.add(new LineSegment(incomingSegment.start(), incomingSegment.end()));
        
        // Add the semicircular arc forming the horizontal dogbone
        segments.addAll(createSemicircleArc(corner, horizontalDirection, radius));
        
        return segments;
    }
}
