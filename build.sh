#!/bin/sh
set -e
T=target
C=$T/package/capacitor/src/main
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
rm -rf $T && mkdir -p $T/R
(cd $T && tar xzf $(npm pack -s @capacitor/android@6.2.1))
mvn -q dependency:copy-dependencies
for a in $T/dependency/*.aar; do
    unzip -q $a -d $a.d
    mv $a.d/classes.jar $a.jar
    [ -d $a.d/res ] && S="$S -S $a.d/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a.d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' $T/dependency/*/res/values/*.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
    -I $T/dependency/android-all-*.jar -J $T/R --extra-packages $P -F $T/app.apk
rm $T/R/com/bratenix/app/R.java
javac -d $T/classes -cp "$T/dependency/*" $(find src $C/java $T/R -name '*.java')
java -cp "$T/classes:src/test/resources:$T/dependency/*" org.junit.runner.JUnitCore com.bratenix.app.MainActivityTest
