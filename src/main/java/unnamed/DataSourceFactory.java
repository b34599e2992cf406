package unnamed;

/**
 * One method that yields a new data source.
 */
public interface DataSourceFactory {
    public abstract DataSource2 createDataSource();

    // The annotation loader's role of this name (the metadata serializer protocol): the keys of
    // the annotation extensions of each kind of metadata message, and of a property's constant.
    Object constructorAnnotation = "constructorAnnotation";
    Object classAnnotation = "classAnnotation";
    Object functionAnnotation = "functionAnnotation";
    Object propertyAnnotation = "propertyAnnotation";
    Object propertyGetterAnnotation = "propertyGetterAnnotation";
    Object propertySetterAnnotation = "propertySetterAnnotation";
    Object enumEntryAnnotation = "enumEntryAnnotation";
    Object compileTimeValue = "compileTimeValue";
    Object parameterAnnotation = "parameterAnnotation";
    Object typeAnnotation = "typeAnnotation";
    Object typeParameterAnnotation = "typeParameterAnnotation";
}
