#!/bin/sh
# Unpacks the AARs, puts their classes on the class path and makes R for the app and each AAR package.
# The app's assets go to target/assets with the icon fonts taken from their artifacts (unpacked by the pom).
set -e
t=target
rm -rf $t/assets && cp -r src/main/assets $t/assets
w=$t/iconfonts/META-INF/resources/webjars
cp $w/material-design-icons/4.0.0/MaterialIcons-Regular.ttf $t/assets/materialicons.ttf
cp $w/font-awesome/4.7.0/fonts/fontawesome-webfont.ttf $t/assets/fontawesome.ttf
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar
res=""
pk=""
for a in $t/aars/*.aar; do
  n=$(basename $a .aar)
  d=$t/aar/$n; mkdir -p $d; (cd $d && jar xf ../../../$a)
  case $n in monitor|espresso-idling-resource|core-runner|runner) o=$t/test-classes ;; *) o=$t/classes ;; esac
  (cd $o && jar xf ../../$d/classes.jar)
  if [ -d $d/res ]; then find $d/res -name "*.xml" -exec sed -i "s/<id name=/<item type=\"id\" name=/" {} +; res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  pk="$pk${pk:+:}$p"
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A $t/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk" -F $t/resources.ap_
