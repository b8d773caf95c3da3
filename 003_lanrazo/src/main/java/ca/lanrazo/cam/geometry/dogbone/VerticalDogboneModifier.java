package ca.lanrazo.cam.geometry.dogbone;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical dogbone generator.
 * Dogbones are always oriented vertically (up or down) regardless of corner angle.
 */
public class VerticalDogboneModifier extends AbstractDogboneModifier {

    public VerticalDogboneModifier(Path base, double diameter) {
        super(base, diameter);
    }

    @Override
    protected String getModifierName() {
        return "vertical-dogbone";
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
        // This chooses a side based on winding, but only the sign of the vertical direction is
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
        
        // Project into vertical (Y-axis) only
        // If it has a Y component, keep its sign; if purely horizontal, take the sign from X
        double intoX = intoMaterial.x();
        double intoY = intoMaterial.y();
        double verticalSign;
        // Below 1e-9 the y part counts as zero, which happens when the perpendicular is
        // horizontal.
        if (Math.abs(intoY) > 1e-9) {
            verticalSign = intoY > 0 ? 1.0 : -1.0;
        } else {
            // Purely horizontal case - take the sign from X
            verticalSign = intoX >= 0 ? 1.0 : -1.0;
        }
        
        // A unit ±y direction puts the arc endpoints at corner ± (radius, 0), to the left and
        // right of the corner.
        Point3D verticalDirection = new Point3D(0.0, verticalSign);
        
        // Add the line segment leading into the corner
        segments.add(new LineSegment(incomingSegment.start(), incomingSegment.end()));
        
        // Add the semicircular arc forming the vertical dogbone
        segments.addAll(createSemicircleArc(corner, verticalDirection, radius));
        
        return segments;
    }
}
