#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aars/<artifactId>, and rewrites the two things
# in their resources that Debian's aapt (v1) refuses: <id name="x"/> and a format on android: attributes.
set -euo pipefail
cd "$(dirname "$0")/target"
for aar in aar-files/*.aar; do
  dir="aars/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q "$aar" -d "$dir"
  [ -d "$dir/res" ] || continue
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
done
