set -e
mkdir -p target/classes
aapt p -f -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do unzip -p $a classes.jar | (cd target/classes && jar x); done
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
