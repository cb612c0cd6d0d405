#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and runs Debian's aapt over the app's and the
# libraries' resources, making R for each and target/resources.ap_ for Robolectric; makes the
# backend stand-in's TLS key for 127.0.0.1, which the tests' JVM trusts (pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/res
for kind in aar test-aar; do
  [ -d $T/$kind-files ] || continue
  for f in $(cd $T/$kind-files && find . -name '*.aar'); do
    d=$T/${kind}s/$(dirname ${f#./}); [ -f $d/AndroidManifest.xml ] || { mkdir -p $d; unzip -qo $T/$kind-files/$f -d $d; }
  done
done
for dir in $T/aars $T/test-aars; do
  [ -d $dir ] || continue
  out=$T/classes; [ $dir = $T/test-aars ] && out=$T/test-classes
  for jar in $(find $dir -name classes.jar -o -path '*/libs/*.jar'); do unzip -qqo "$jar" -d $out; done
done
args=(); pkgs=()
for aar in $(find $T/aars -name AndroidManifest.xml -printf '%h\n' | sort); do
  case $aar in *com/android/support/*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' $aar/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  pkgs+=("$pkg")
  [ -d $aar/res ] || continue
  name=$T/res/$(echo ${aar#$T/aars/} | tr / _)
  rm -rf $name; cp -r $aar/res $name
  # aapt 1 reads neither <id name=".."/> in values nor forward "@id/" references in layouts
  find $name -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
  find $name -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  case $aar in *constraintlayout*) find $name -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} + ;; esac
  args+=(-S $name)
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
[ -f $T/backend.p12 ] || keytool -genkeypair -keystore $T/backend.p12 -storepass backend -alias backend -keyalg RSA \
  -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1 -validity 3650
