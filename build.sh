#!/bin/sh -e
# Builds the app in target/ and launches MainActivity under Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'target/libs/[artifact]-[revision].[ext]'
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
CP=classes
P=
S=
for a in libs/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  find $d -name values.xml | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  CP=$CP:$d/classes.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
mkdir -p gen classes
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I libs/android-all-*.jar -S $C/res $S -A ../src/main/assets -A $C/assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$CP:$(ls libs/*.jar | tr '\n' :)
javac -d classes -cp $CP $(find $C/java gen ../src -name '*.java')
java -cp $CP:../src/test/resources org.junit.runner.JUnitCore uk.co.zenmeria.moneyhive.MainActivityTest
