package unnamed;

/** kotlin-reflect's AnnotationDeserializer: turns an annotation of a class's metadata into an annotation descriptor. */
public interface RemoteDataSource {
    Object deserializeAnnotation(ProtoMessage annotation, ValueProvider2 nameResolver);
}
